package h8;

import com.pritador.project.om.ActivityRegularAllFigureHalfRedPana;
import com.pritador.project.om.ActivityRegularEvenOddPana;
import com.pritador.project.om.ActivityRegular77Pana9CutChart;
import com.pritador.project.om.ActivityRegularLinePanaChart;
import com.google.android.material.chip.Chip;
import com.pritador.project.om.ActivityRegularTouchChipkePana;
import com.pritador.project.om.ActivityRegular52PanaChart;
import com.pritador.project.om.HalfRedGamesEX;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A chip of the digit four row, moved into the selected group when touched.
 */
public class FourChipListener extends ChipToTopListener {
    public FourChipListener(HalfRedGamesEX activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.panelView,
                number -> activity.addFourChips(Collections.singletonList(number)),
                () -> HalfRedGamesEX.updateTotal(activity));
    }

    public FourChipListener(ActivityRegularTouchChipkePana activity, Chip chip) {
        super(chip, activity.selectedChips, activity.pointsPanel,
                number -> activity.addFourChips(Collections.singletonList(number)),
                () -> ActivityRegularTouchChipkePana.updateTotal(activity));
    }

    public FourChipListener(ActivityRegular52PanaChart activity, Chip chip) {
        super(chip, activity.chipsTop, activity.panelView,
                number -> activity.addFourChips(Collections.singletonList(number)),
                () -> ActivityRegular52PanaChart.refreshTotal(activity));
    }

    public FourChipListener(ActivityRegularLinePanaChart activity, Chip chip) {
        super(chip, activity.chipGroupTop, activity.panelView,
                number -> activity.addFourChips(Collections.singletonList(number)),
                () -> ActivityRegularLinePanaChart.refreshTotal(activity));
    }

    public FourChipListener(ActivityRegular77Pana9CutChart activity, Chip chip) {
        super(chip, activity.topChips, activity.panelView,
                number -> activity.populateFourChips(Collections.singletonList(number)),
                () -> ActivityRegular77Pana9CutChart.refreshTotal(activity));
    }

    public FourChipListener(ActivityRegularEvenOddPana activity, Chip chip) {
        super(chip, activity.selectedChips, activity.separatorView,
                number -> activity.addFourChips(new ArrayList<>(Collections.singletonList(number))),
                () -> ActivityRegularEvenOddPana.showChipTotals(activity));
    }

    public FourChipListener(ActivityRegularAllFigureHalfRedPana activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.pointsPanel,
                number -> activity.addFourChips(Collections.singletonList(number)),
                () -> ActivityRegularAllFigureHalfRedPana.updateTotal(activity));
    }
}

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
 * A chip of the digit five row, moved into the selected group when touched.
 */
public class FiveChipListener extends ChipToTopListener {
    public FiveChipListener(HalfRedGamesEX activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.panelView,
                number -> activity.addFiveChips(Collections.singletonList(number)),
                () -> HalfRedGamesEX.updateTotal(activity));
    }

    public FiveChipListener(ActivityRegularTouchChipkePana activity, Chip chip) {
        super(chip, activity.selectedChips, activity.pointsPanel,
                number -> activity.addFiveChips(Collections.singletonList(number)),
                () -> ActivityRegularTouchChipkePana.updateTotal(activity));
    }

    public FiveChipListener(ActivityRegular52PanaChart activity, Chip chip) {
        super(chip, activity.chipsTop, activity.panelView,
                number -> activity.addFiveChips(Collections.singletonList(number)),
                () -> ActivityRegular52PanaChart.refreshTotal(activity));
    }

    public FiveChipListener(ActivityRegularLinePanaChart activity, Chip chip) {
        super(chip, activity.chipGroupTop, activity.panelView,
                number -> activity.addFiveChips(Collections.singletonList(number)),
                () -> ActivityRegularLinePanaChart.refreshTotal(activity));
    }

    public FiveChipListener(ActivityRegular77Pana9CutChart activity, Chip chip) {
        super(chip, activity.topChips, activity.panelView,
                number -> activity.populateFiveChips(Collections.singletonList(number)),
                () -> ActivityRegular77Pana9CutChart.refreshTotal(activity));
    }

    public FiveChipListener(ActivityRegularEvenOddPana activity, Chip chip) {
        super(chip, activity.selectedChips, activity.separatorView,
                number -> activity.addFiveChips(new ArrayList<>(Collections.singletonList(number))),
                () -> ActivityRegularEvenOddPana.showChipTotals(activity));
    }

    public FiveChipListener(ActivityRegularAllFigureHalfRedPana activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.pointsPanel,
                number -> activity.addFiveChips(Collections.singletonList(number)),
                () -> ActivityRegularAllFigureHalfRedPana.updateTotal(activity));
    }
}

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
 * A chip of the digit six row, moved into the selected group when touched.
 */
public class SixChipListener extends ChipToTopListener {
    public SixChipListener(HalfRedGamesEX activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.panelView,
                number -> activity.addSixChips(Collections.singletonList(number)),
                () -> HalfRedGamesEX.updateTotal(activity));
    }

    public SixChipListener(ActivityRegularTouchChipkePana activity, Chip chip) {
        super(chip, activity.selectedChips, activity.pointsPanel,
                number -> activity.addSixChips(Collections.singletonList(number)),
                () -> ActivityRegularTouchChipkePana.updateTotal(activity));
    }

    public SixChipListener(ActivityRegular52PanaChart activity, Chip chip) {
        super(chip, activity.chipsTop, activity.panelView,
                number -> activity.addSixChips(Collections.singletonList(number)),
                () -> ActivityRegular52PanaChart.refreshTotal(activity));
    }

    public SixChipListener(ActivityRegularLinePanaChart activity, Chip chip) {
        super(chip, activity.chipGroupTop, activity.panelView,
                number -> activity.addSixChips(Collections.singletonList(number)),
                () -> ActivityRegularLinePanaChart.refreshTotal(activity));
    }

    public SixChipListener(ActivityRegular77Pana9CutChart activity, Chip chip) {
        super(chip, activity.topChips, activity.panelView,
                number -> activity.populateSixChips(Collections.singletonList(number)),
                () -> ActivityRegular77Pana9CutChart.refreshTotal(activity));
    }

    public SixChipListener(ActivityRegularEvenOddPana activity, Chip chip) {
        super(chip, activity.selectedChips, activity.separatorView,
                number -> activity.addSixChips(new ArrayList<>(Collections.singletonList(number))),
                () -> ActivityRegularEvenOddPana.showChipTotals(activity));
    }

    public SixChipListener(ActivityRegularAllFigureHalfRedPana activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.pointsPanel,
                number -> activity.addSixChips(Collections.singletonList(number)),
                () -> ActivityRegularAllFigureHalfRedPana.updateTotal(activity));
    }
}

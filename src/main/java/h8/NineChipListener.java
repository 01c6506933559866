package h8;

import com.pritador.project.om.ActivityRegularAllFigureHalfRedPana;
import com.pritador.project.om.ActivityRegular77Pana9CutChart;
import com.pritador.project.om.ActivityRegularLinePanaChart;
import com.google.android.material.chip.Chip;
import com.pritador.project.om.ActivityRegularTouchChipkePana;
import com.pritador.project.om.ActivityRegular52PanaChart;
import com.pritador.project.om.HalfRedGamesEX;

import java.util.Collections;

/**
 * A chip of the digit nine row, moved into the selected group when touched.
 */
public class NineChipListener extends ChipToTopListener {
    public NineChipListener(HalfRedGamesEX activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.panelView,
                number -> activity.addNineChips(Collections.singletonList(number)),
                () -> HalfRedGamesEX.updateTotal(activity));
    }

    public NineChipListener(ActivityRegularTouchChipkePana activity, Chip chip) {
        super(chip, activity.selectedChips, activity.pointsPanel,
                number -> activity.addNineChips(Collections.singletonList(number)),
                () -> ActivityRegularTouchChipkePana.updateTotal(activity));
    }

    public NineChipListener(ActivityRegular52PanaChart activity, Chip chip) {
        super(chip, activity.chipsTop, activity.panelView,
                number -> activity.addNineChips(Collections.singletonList(number)),
                () -> ActivityRegular52PanaChart.refreshTotal(activity));
    }

    public NineChipListener(ActivityRegularLinePanaChart activity, Chip chip) {
        super(chip, activity.chipGroupTop, activity.panelView,
                number -> activity.addNineChips(Collections.singletonList(number)),
                () -> ActivityRegularLinePanaChart.refreshTotal(activity));
    }

    public NineChipListener(ActivityRegular77Pana9CutChart activity, Chip chip) {
        super(chip, activity.topChips, activity.panelView,
                number -> activity.populateNineChips(Collections.singletonList(number)),
                () -> ActivityRegular77Pana9CutChart.refreshTotal(activity));
    }

    public NineChipListener(ActivityRegularAllFigureHalfRedPana activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.pointsPanel,
                number -> activity.addNineChips(Collections.singletonList(number)),
                () -> ActivityRegularAllFigureHalfRedPana.updateTotal(activity));
    }
}

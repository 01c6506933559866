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
 * A chip of the digit eight row, moved into the selected group when touched.
 */
public class EightChipListener extends ChipToTopListener {
    public EightChipListener(HalfRedGamesEX activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.panelView,
                number -> activity.addEightChips(Collections.singletonList(number)),
                () -> HalfRedGamesEX.updateTotal(activity));
    }

    public EightChipListener(ActivityRegularTouchChipkePana activity, Chip chip) {
        super(chip, activity.selectedChips, activity.pointsPanel,
                number -> activity.addEightChips(Collections.singletonList(number)),
                () -> ActivityRegularTouchChipkePana.updateTotal(activity));
    }

    public EightChipListener(ActivityRegular52PanaChart activity, Chip chip) {
        super(chip, activity.chipsTop, activity.panelView,
                number -> activity.addEightChips(Collections.singletonList(number)),
                () -> ActivityRegular52PanaChart.refreshTotal(activity));
    }

    public EightChipListener(ActivityRegularLinePanaChart activity, Chip chip) {
        super(chip, activity.chipGroupTop, activity.panelView,
                number -> activity.addEightChips(Collections.singletonList(number)),
                () -> ActivityRegularLinePanaChart.refreshTotal(activity));
    }

    public EightChipListener(ActivityRegular77Pana9CutChart activity, Chip chip) {
        super(chip, activity.topChips, activity.panelView,
                number -> activity.populateEightChips(Collections.singletonList(number)),
                () -> ActivityRegular77Pana9CutChart.refreshTotal(activity));
    }

    public EightChipListener(ActivityRegularAllFigureHalfRedPana activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.pointsPanel,
                number -> activity.addEightChips(Collections.singletonList(number)),
                () -> ActivityRegularAllFigureHalfRedPana.updateTotal(activity));
    }
}

package h8;

import com.google.android.material.chip.Chip;
import com.pritador.project.om.ActivityRegular56PanaChart;

import java.util.Collections;

/**
 * A chip of the 56 pana chart's digit eight row, moved into the selected group when touched.
 */
public class PChipCheckListener extends ChipToTopListener {
    public PChipCheckListener(ActivityRegular56PanaChart activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.panelView,
                number -> activity.addEightChips(Collections.singletonList(number)),
                () -> ActivityRegular56PanaChart.updateTotals(activity));
    }
}

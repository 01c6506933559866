package h8;

import com.google.android.material.chip.Chip;
import com.pritador.project.om.ActivityRegular56PanaChart;

import java.util.Collections;

/**
 * A chip of the 56 pana chart's digit one row, moved into the selected group when touched.
 */
public class IChipCheckListener extends ChipToTopListener {
    public IChipCheckListener(ActivityRegular56PanaChart activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.panelView,
                number -> activity.addOneChips(Collections.singletonList(number)),
                () -> ActivityRegular56PanaChart.updateTotals(activity));
    }
}

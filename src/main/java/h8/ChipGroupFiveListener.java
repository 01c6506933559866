package h8;

import com.google.android.material.chip.Chip;
import com.pritador.project.om.ActivityRegularUntouchBikhrePana;

import java.util.Collections;

/**
 * A chip of the untouch bikhre pana screen's digit five row, moved into the selected group when touched.
 */
public class ChipGroupFiveListener extends ChipToTopListener {
    public ChipGroupFiveListener(ActivityRegularUntouchBikhrePana activity, Chip chip) {
        super(chip, activity.selectedChips, activity.pageView,
                number -> activity.addFiveChips(Collections.singletonList(number)),
                () -> ActivityRegularUntouchBikhrePana.updateTotal(activity));
    }
}

package h8;

import com.google.android.material.chip.Chip;
import com.pritador.project.om.ActivityRegularUntouchBikhrePana;

import java.util.Collections;

/**
 * A chip of the untouch bikhre pana screen's digit three row, moved into the selected group when touched.
 */
public class ChipGroupThreeListener extends ChipToTopListener {
    public ChipGroupThreeListener(ActivityRegularUntouchBikhrePana activity, Chip chip) {
        super(chip, activity.selectedChips, activity.pageView,
                number -> activity.addThreeChips(Collections.singletonList(number)),
                () -> ActivityRegularUntouchBikhrePana.updateTotal(activity));
    }
}

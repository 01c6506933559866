package h8;

import com.google.android.material.chip.Chip;
import com.pritador.project.om.ActivityRegularUntouchBikhrePana;

import java.util.Collections;

/**
 * A chip of the untouch bikhre pana screen's digit one row, moved into the selected group when touched.
 */
public class ChipGroupOneListener extends ChipToTopListener {
    public ChipGroupOneListener(ActivityRegularUntouchBikhrePana activity, Chip chip) {
        super(chip, activity.selectedChips, activity.pageView,
                number -> activity.addOneChips(Collections.singletonList(number)),
                () -> ActivityRegularUntouchBikhrePana.updateTotal(activity));
    }
}

package h8;

import com.google.android.material.chip.Chip;
import com.pritador.project.om.ActivityRegularEvenOddPana;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A chip of the digit zero row, moved into the selected group when touched.
 */
public class ZeroChipListener extends ChipToTopListener {
    public ZeroChipListener(ActivityRegularEvenOddPana activity, Chip chip) {
        super(chip, activity.selectedChips, activity.separatorView,
                number -> activity.addZeroChips(new ArrayList<>(Collections.singletonList(number))),
                () -> ActivityRegularEvenOddPana.showChipTotals(activity));
    }
}

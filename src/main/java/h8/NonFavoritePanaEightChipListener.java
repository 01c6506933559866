package h8;

import com.google.android.material.chip.Chip;
import com.pritador.project.om.ActivityRegularNonFavoritePana;

import java.util.Collections;

/**
 * A chip of the non-favourite pana screen's digit eight row, moved into the selected group when touched.
 */
public class NonFavoritePanaEightChipListener extends ChipToTopListener {
    public NonFavoritePanaEightChipListener(ActivityRegularNonFavoritePana activity, Chip chip) {
        super(chip, activity.selectedChips, activity.panelView,
                number -> activity.addEightNumbers(Collections.singletonList(number)),
                () -> ActivityRegularNonFavoritePana.updateTotal(activity));
    }
}

package h8;

import com.pritador.project.om.ActivityRegularFavoritePana;
import com.google.android.material.chip.Chip;
import com.pritador.project.om.ABR100GamesEX;

import java.util.Collections;

/**
 * A chip of the digit one row, moved into the selected group when touched.
 */
public class ChipOneListener extends ChipToTopListener {
    public ChipOneListener(ABR100GamesEX activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.panelView,
                number -> activity.addChipsOne(Collections.singletonList(number)),
                () -> ABR100GamesEX.updateTotalVisibility(activity));
    }

    public ChipOneListener(ActivityRegularFavoritePana activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.panelView,
                number -> activity.addOneChips(Collections.singletonList(number)),
                () -> ActivityRegularFavoritePana.updateTotal(activity));
    }
}

package h8;

import com.pritador.project.om.ActivityRegularFavoritePana;
import com.google.android.material.chip.Chip;
import com.pritador.project.om.ABR100GamesEX;

import java.util.Collections;

/**
 * A chip of the digit eight row, moved into the selected group when touched.
 */
public class ChipEightListener extends ChipToTopListener {
    public ChipEightListener(ABR100GamesEX activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.panelView,
                number -> activity.addChipsEight(Collections.singletonList(number)),
                () -> ABR100GamesEX.updateTotalVisibility(activity));
    }

    public ChipEightListener(ActivityRegularFavoritePana activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.panelView,
                number -> activity.addEightChips(Collections.singletonList(number)),
                () -> ActivityRegularFavoritePana.updateTotal(activity));
    }
}

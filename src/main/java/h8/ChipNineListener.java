package h8;

import com.pritador.project.om.ActivityRegularFavoritePana;
import com.google.android.material.chip.Chip;
import com.pritador.project.om.ABR100GamesEX;

import java.util.Collections;

/**
 * A chip of the digit nine row, moved into the selected group when touched.
 */
public class ChipNineListener extends ChipToTopListener {
    public ChipNineListener(ABR100GamesEX activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.panelView,
                number -> activity.addChipsNine(Collections.singletonList(number)),
                () -> ABR100GamesEX.updateTotalVisibility(activity));
    }

    public ChipNineListener(ActivityRegularFavoritePana activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.panelView,
                number -> activity.addNineChips(Collections.singletonList(number)),
                () -> ActivityRegularFavoritePana.updateTotal(activity));
    }
}

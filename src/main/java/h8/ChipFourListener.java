package h8;

import com.pritador.project.om.ActivityRegularFavoritePana;
import com.google.android.material.chip.Chip;
import com.pritador.project.om.ABR100GamesEX;

import java.util.Collections;

/**
 * A chip of the digit four row, moved into the selected group when touched.
 */
public class ChipFourListener extends ChipToTopListener {
    public ChipFourListener(ABR100GamesEX activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.panelView,
                number -> activity.addChipsFour(Collections.singletonList(number)),
                () -> ABR100GamesEX.updateTotalVisibility(activity));
    }

    public ChipFourListener(ActivityRegularFavoritePana activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.panelView,
                number -> activity.addFourChips(Collections.singletonList(number)),
                () -> ActivityRegularFavoritePana.updateTotal(activity));
    }
}

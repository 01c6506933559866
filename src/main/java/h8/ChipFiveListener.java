package h8;

import com.pritador.project.om.ActivityRegularFavoritePana;
import com.google.android.material.chip.Chip;
import com.pritador.project.om.ABR100GamesEX;

import java.util.Collections;

/**
 * A chip of the digit five row, moved into the selected group when touched.
 */
public class ChipFiveListener extends ChipToTopListener {
    public ChipFiveListener(ABR100GamesEX activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.panelView,
                number -> activity.addChipsFive(Collections.singletonList(number)),
                () -> ABR100GamesEX.updateTotalVisibility(activity));
    }

    public ChipFiveListener(ActivityRegularFavoritePana activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.panelView,
                number -> activity.addFiveChips(Collections.singletonList(number)),
                () -> ActivityRegularFavoritePana.updateTotal(activity));
    }
}

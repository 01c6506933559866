package h8;

import com.google.android.material.chip.Chip;
import com.pritador.project.om.ABRCutGamesEX;

import java.util.Collections;

/**
 * A chip of the digit seven row, moved into the selected group when touched.
 */
public class ChipCheckSeven extends ChipToTopListener {
    public ChipCheckSeven(ABRCutGamesEX activity, Chip chip) {
        super(chip, activity.chipGroupTop, activity.panelView,
                number -> activity.addChipsSeven(Collections.singletonList(number)),
                () -> ABRCutGamesEX.refreshTotal(activity));
    }
}

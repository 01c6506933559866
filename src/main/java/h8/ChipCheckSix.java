package h8;

import com.google.android.material.chip.Chip;
import com.pritador.project.om.ABRCutGamesEX;

import java.util.Collections;

/**
 * A chip of the digit six row, moved into the selected group when touched.
 */
public class ChipCheckSix extends ChipToTopListener {
    public ChipCheckSix(ABRCutGamesEX activity, Chip chip) {
        super(chip, activity.chipGroupTop, activity.panelView,
                number -> activity.addChipsSix(Collections.singletonList(number)),
                () -> ABRCutGamesEX.refreshTotal(activity));
    }
}

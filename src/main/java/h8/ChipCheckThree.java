package h8;

import com.google.android.material.chip.Chip;
import com.pritador.project.om.ABRCutGamesEX;

import java.util.Collections;

/**
 * A chip of the digit three row, moved into the selected group when touched.
 */
public class ChipCheckThree extends ChipToTopListener {
    public ChipCheckThree(ABRCutGamesEX activity, Chip chip) {
        super(chip, activity.chipGroupTop, activity.panelView,
                number -> activity.addChipsThree(Collections.singletonList(number)),
                () -> ABRCutGamesEX.refreshTotal(activity));
    }
}

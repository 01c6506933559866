package h8;

import com.google.android.material.chip.Chip;
import com.pritador.project.om.ABRCutGamesEX;

import java.util.Collections;

/**
 * A chip of the digit nine row, moved into the selected group when touched.
 */
public class ChipCheckNine extends ChipToTopListener {
    public ChipCheckNine(ABRCutGamesEX activity, Chip chip) {
        super(chip, activity.chipGroupTop, activity.panelView,
                number -> activity.addChipsNine(Collections.singletonList(number)),
                () -> ABRCutGamesEX.refreshTotal(activity));
    }
}

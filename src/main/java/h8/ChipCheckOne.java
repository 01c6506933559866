package h8;

import com.google.android.material.chip.Chip;
import com.pritador.project.om.ABRCutGamesEX;

import java.util.Collections;

/**
 * A chip of the digit one row, moved into the selected group when touched.
 */
public class ChipCheckOne extends ChipToTopListener {
    public ChipCheckOne(ABRCutGamesEX activity, Chip chip) {
        super(chip, activity.chipGroupTop, activity.panelView,
                number -> activity.addChipsOne(Collections.singletonList(number)),
                () -> ABRCutGamesEX.refreshTotal(activity));
    }
}

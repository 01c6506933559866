package h8;

import com.google.android.material.chip.Chip;
import com.pritador.project.om.ActivityRegularTouchChipkePana;
import com.pritador.project.om.HalfRedGamesEX;

import java.util.Collections;

/**
 * A chip of the digit six row, moved into the selected group when touched.
 */
public class SixChipListener extends ChipToTopListener {
    public SixChipListener(HalfRedGamesEX activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.panelView,
                number -> activity.addSixChips(Collections.singletonList(number)),
                () -> HalfRedGamesEX.updateTotal(activity));
    }

    public SixChipListener(ActivityRegularTouchChipkePana activity, Chip chip) {
        super(chip, activity.selectedChips, activity.pointsPanel,
                number -> activity.addSixChips(Collections.singletonList(number)),
                () -> ActivityRegularTouchChipkePana.updateTotal(activity));
    }
}

package h8;

import com.google.android.material.chip.Chip;
import com.pritador.project.om.ActivityRegularTouchChipkePana;
import com.pritador.project.om.HalfRedGamesEX;

import java.util.Collections;

/**
 * A chip of the digit seven row, moved into the selected group when touched.
 */
public class SevenChipListener extends ChipToTopListener {
    public SevenChipListener(HalfRedGamesEX activity, Chip chip) {
        super(chip, activity.topChipGroup, activity.panelView,
                number -> activity.addSevenChips(Collections.singletonList(number)),
                () -> HalfRedGamesEX.updateTotal(activity));
    }

    public SevenChipListener(ActivityRegularTouchChipkePana activity, Chip chip) {
        super(chip, activity.selectedChips, activity.pointsPanel,
                number -> activity.addSevenChips(Collections.singletonList(number)),
                () -> ActivityRegularTouchChipkePana.updateTotal(activity));
    }
}

/*
 * Handles a tap on a picked chip's close icon: the chip leaves topChipGroup and addSevenChip
 * builds a new chip with the same text in the seven group.
 */
package com.pritador.project.om;

import android.view.View;

public class ActivityStarLineGameSinglePatti$SevenChipListener$SevenChipCloseListener implements View.OnClickListener {
    public final ActivityStarLineGameSinglePatti$SevenChipListener listener;

    public ActivityStarLineGameSinglePatti$SevenChipListener$SevenChipCloseListener(ActivityStarLineGameSinglePatti$SevenChipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ActivityStarLineGameSinglePatti$SevenChipListener listener = (ActivityStarLineGameSinglePatti$SevenChipListener)this.listener;
        listener.patti.topChipGroup.removeView(listener.chip);
        ActivityStarLineGameSinglePatti$SevenChipListener listener2 = (ActivityStarLineGameSinglePatti$SevenChipListener)this.listener;
        // The dropped Chip object is not reused, so the rebuilt one is appended at the end of its
        // group.
        listener2.patti.addSevenChip(listener2.chipText);
    }
}

/*
 * Handles a tap on a picked chip's close icon: the chip leaves topChipGroup and addEightChip
 * builds a new chip with the same text in the eight group.
 */
package com.pritador.project.om;

import android.view.View;

public class ActivityStarLineGameSinglePatti$EightChipListener$EightChipCloseListener implements View.OnClickListener {
    public final ActivityStarLineGameSinglePatti$EightChipListener listener;

    public ActivityStarLineGameSinglePatti$EightChipListener$EightChipCloseListener(ActivityStarLineGameSinglePatti$EightChipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ActivityStarLineGameSinglePatti$EightChipListener listener = (ActivityStarLineGameSinglePatti$EightChipListener)this.listener;
        listener.patti.topChipGroup.removeView(listener.chip);
        ActivityStarLineGameSinglePatti$EightChipListener listener2 = (ActivityStarLineGameSinglePatti$EightChipListener)this.listener;
        // The dropped Chip object is not reused, so the rebuilt one is appended at the end of its
        // group.
        listener2.patti.addEightChip(listener2.chipText);
    }
}

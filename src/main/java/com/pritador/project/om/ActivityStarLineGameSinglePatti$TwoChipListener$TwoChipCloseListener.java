/*
 * Handles a tap on a picked chip's close icon: the chip leaves topChipGroup and addTwoChip builds
 * a new chip with the same text in the two group.
 */
package com.pritador.project.om;

import android.view.View;

public class ActivityStarLineGameSinglePatti$TwoChipListener$TwoChipCloseListener implements View.OnClickListener {
    public final ActivityStarLineGameSinglePatti$TwoChipListener listener;

    public ActivityStarLineGameSinglePatti$TwoChipListener$TwoChipCloseListener(ActivityStarLineGameSinglePatti$TwoChipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ActivityStarLineGameSinglePatti$TwoChipListener listener = (ActivityStarLineGameSinglePatti$TwoChipListener)this.listener;
        listener.patti.topChipGroup.removeView(listener.chip);
        ActivityStarLineGameSinglePatti$TwoChipListener listener2 = (ActivityStarLineGameSinglePatti$TwoChipListener)this.listener;
        // The dropped Chip object is not reused, so the rebuilt one is appended at the end of its
        // group.
        listener2.patti.addTwoChip(listener2.chipText);
    }
}

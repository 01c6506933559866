/*
 * Handles a tap on a picked chip's close icon: the chip leaves topChipGroup and addFiveChip builds
 * a new chip with the same text in the five group.
 */
package com.pritador.project.om;

import android.view.View;

public class ActivityStarLineGameSinglePatti$FiveChipListener$FiveChipCloseListener implements View.OnClickListener {
    public final ActivityStarLineGameSinglePatti$FiveChipListener listener;

    public ActivityStarLineGameSinglePatti$FiveChipListener$FiveChipCloseListener(ActivityStarLineGameSinglePatti$FiveChipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ActivityStarLineGameSinglePatti$FiveChipListener listener = (ActivityStarLineGameSinglePatti$FiveChipListener)this.listener;
        listener.patti.topChipGroup.removeView(listener.chip);
        ActivityStarLineGameSinglePatti$FiveChipListener listener2 = (ActivityStarLineGameSinglePatti$FiveChipListener)this.listener;
        // The dropped Chip object is not reused, so the rebuilt one is appended at the end of its
        // group.
        listener2.patti.addFiveChip(listener2.chipText);
    }
}

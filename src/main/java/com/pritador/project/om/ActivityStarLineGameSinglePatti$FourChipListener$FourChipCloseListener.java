/*
 * Handles a tap on a picked chip's close icon: the chip leaves topChipGroup and addFourChip builds
 * a new chip with the same text in the four group.
 */
package com.pritador.project.om;

import android.view.View;

public class ActivityStarLineGameSinglePatti$FourChipListener$FourChipCloseListener implements View.OnClickListener {
    public final ActivityStarLineGameSinglePatti$FourChipListener listener;

    public ActivityStarLineGameSinglePatti$FourChipListener$FourChipCloseListener(ActivityStarLineGameSinglePatti$FourChipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ActivityStarLineGameSinglePatti$FourChipListener listener = (ActivityStarLineGameSinglePatti$FourChipListener)this.listener;
        listener.patti.topChipGroup.removeView(listener.chip);
        ActivityStarLineGameSinglePatti$FourChipListener listener2 = (ActivityStarLineGameSinglePatti$FourChipListener)this.listener;
        // The dropped Chip object is not reused, so the rebuilt one is appended at the end of its
        // group.
        listener2.patti.addFourChip(listener2.chipText);
    }
}

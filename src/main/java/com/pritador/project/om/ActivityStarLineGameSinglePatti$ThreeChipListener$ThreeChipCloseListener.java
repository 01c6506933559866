/*
 * Handles a tap on a picked chip's close icon: the chip leaves topChipGroup and addThreeChip
 * builds a new chip with the same text in the three group.
 */
package com.pritador.project.om;

import android.view.View;

public class ActivityStarLineGameSinglePatti$ThreeChipListener$ThreeChipCloseListener implements View.OnClickListener {
    public final ActivityStarLineGameSinglePatti$ThreeChipListener listener;

    public ActivityStarLineGameSinglePatti$ThreeChipListener$ThreeChipCloseListener(ActivityStarLineGameSinglePatti$ThreeChipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ActivityStarLineGameSinglePatti$ThreeChipListener listener = (ActivityStarLineGameSinglePatti$ThreeChipListener)this.listener;
        listener.patti.topChipGroup.removeView(listener.chip);
        ActivityStarLineGameSinglePatti$ThreeChipListener listener2 = (ActivityStarLineGameSinglePatti$ThreeChipListener)this.listener;
        // The dropped Chip object is not reused, so the rebuilt one is appended at the end of its
        // group.
        listener2.patti.addThreeChip(listener2.chipText);
    }
}

/*
 * Handles a tap on a picked chip's close icon: the chip leaves topChipGroup and addSixChip builds
 * a new chip with the same text in the six group.
 */
package com.pritador.project.om;

import android.view.View;

public class ActivityStarLineGameSinglePatti$SixChipListener$SixChipCloseListener implements View.OnClickListener {
    public final ActivityStarLineGameSinglePatti$SixChipListener listener;

    public ActivityStarLineGameSinglePatti$SixChipListener$SixChipCloseListener(ActivityStarLineGameSinglePatti$SixChipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ActivityStarLineGameSinglePatti$SixChipListener listener = (ActivityStarLineGameSinglePatti$SixChipListener)this.listener;
        listener.patti.topChipGroup.removeView(listener.chip);
        ActivityStarLineGameSinglePatti$SixChipListener listener2 = (ActivityStarLineGameSinglePatti$SixChipListener)this.listener;
        // The dropped Chip object is not reused, so the rebuilt one is appended at the end of its
        // group.
        listener2.patti.addSixChip(listener2.chipText);
    }
}

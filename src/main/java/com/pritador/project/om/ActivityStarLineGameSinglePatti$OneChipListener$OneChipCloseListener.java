/*
 * Handles a tap on a picked chip's close icon: the chip leaves topChipGroup and addOneChip builds
 * a new chip with the same text in the one group.
 */
package com.pritador.project.om;

import android.view.View;

public class ActivityStarLineGameSinglePatti$OneChipListener$OneChipCloseListener implements View.OnClickListener {
    public final ActivityStarLineGameSinglePatti$OneChipListener listener;

    public ActivityStarLineGameSinglePatti$OneChipListener$OneChipCloseListener(ActivityStarLineGameSinglePatti$OneChipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ActivityStarLineGameSinglePatti$OneChipListener listener = (ActivityStarLineGameSinglePatti$OneChipListener)this.listener;
        listener.patti.topChipGroup.removeView(listener.chip);
        ActivityStarLineGameSinglePatti$OneChipListener listener2 = (ActivityStarLineGameSinglePatti$OneChipListener)this.listener;
        // The dropped Chip object is not reused, so the rebuilt one is appended at the end of its
        // group.
        listener2.patti.addOneChip(listener2.chipText);
    }
}

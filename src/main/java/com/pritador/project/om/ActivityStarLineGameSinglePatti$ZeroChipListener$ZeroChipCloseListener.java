/*
 * Handles a tap on a picked chip's close icon: the chip leaves topChipGroup and addZeroChip builds
 * a new chip with the same text in the zero group.
 */
package com.pritador.project.om;

import android.view.View;

public class ActivityStarLineGameSinglePatti$ZeroChipListener$ZeroChipCloseListener implements View.OnClickListener {
    public final ActivityStarLineGameSinglePatti$ZeroChipListener listener;

    public ActivityStarLineGameSinglePatti$ZeroChipListener$ZeroChipCloseListener(ActivityStarLineGameSinglePatti$ZeroChipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ActivityStarLineGameSinglePatti$ZeroChipListener listener = (ActivityStarLineGameSinglePatti$ZeroChipListener)this.listener;
        listener.patti.topChipGroup.removeView(listener.chip);
        ActivityStarLineGameSinglePatti$ZeroChipListener listener2 = (ActivityStarLineGameSinglePatti$ZeroChipListener)this.listener;
        // The dropped Chip object is not reused, so the rebuilt one is appended at the end of its
        // group.
        listener2.patti.addZeroChip(listener2.chipText);
    }
}

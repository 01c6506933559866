/*
 * Handles a tap on a picked chip's close icon: the chip leaves topChipGroup and addNineChip builds
 * a new chip with the same text in the nine group.
 */
package com.pritador.project.om;

import android.view.View;

public class ActivityStarLineGameSinglePatti$NineChipListener$NineChipCloseListener implements View.OnClickListener {
    public final ActivityStarLineGameSinglePatti$NineChipListener listener;

    public ActivityStarLineGameSinglePatti$NineChipListener$NineChipCloseListener(ActivityStarLineGameSinglePatti$NineChipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        ActivityStarLineGameSinglePatti$NineChipListener listener = (ActivityStarLineGameSinglePatti$NineChipListener)this.listener;
        listener.patti.topChipGroup.removeView(listener.chip);
        ActivityStarLineGameSinglePatti$NineChipListener listener2 = (ActivityStarLineGameSinglePatti$NineChipListener)this.listener;
        // The dropped Chip object is not reused, so the rebuilt one is appended at the end of its
        // group.
        listener2.patti.addNineChip(listener2.chipText);
    }
}

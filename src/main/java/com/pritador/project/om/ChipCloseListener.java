package com.pritador.project.om;

import android.view.View;

/**
 * Removing a selected chip drops it and puts a fresh unchecked chip with the same text back in the
 * pool.
 */
public class ChipCloseListener implements View.OnClickListener {
    public final ChipCheckedListener listener;

    public ChipCloseListener(ChipCheckedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        this.listener.activityRedBracket.chipGroup.removeView(this.listener.chip);
        this.listener.activityRedBracket.addChip(this.listener.text);
    }
}

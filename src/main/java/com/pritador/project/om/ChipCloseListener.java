package com.pritador.project.om;

import android.view.View;

import com.google.android.material.chip.ChipGroup;

/**
 * Removing a selected chip drops it and puts a fresh unchecked chip with the same text back in the
 * pool, on the red bracket or the jodi screen.
 */
public class ChipCloseListener implements View.OnClickListener {
    public final ChipCheckedListener listener;
    public final ChipCheckedListener checkedListener;

    public ChipCloseListener(ChipCheckedListener listener) {
        this.listener = listener;
        this.checkedListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener.activityRedBracket != null) {
            this.listener.activityRedBracket.chipGroup.removeView(this.listener.chip);
            this.listener.activityRedBracket.addChip(this.listener.text);
        } else {
            ChipGroup chips = checkedListener.owner.bidChips;
            chips.removeView(this.checkedListener.chip);
            // Offer the number again among the selectable chips
            this.checkedListener.owner.addChip(this.checkedListener.label);
        }
    }
}

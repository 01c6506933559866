package com.pritador.project.om;

import android.view.View;

import com.google.android.material.chip.ChipGroup;

/**
 * Close-icon handler for a chip in the bid group; takes the chip out of the bids and offers its
 * number again for selection.
 */
public class ChipCloseListener implements View.OnClickListener {
    public final ChipCheckedListener checkedListener;

    public ChipCloseListener(ChipCheckedListener c) { this.checkedListener = c; }

    @Override
    public void onClick(View v) {
        ChipGroup chips = checkedListener.owner.bidChips;
        chips.removeView(this.checkedListener.chip);
        // Offer the number again among the selectable chips
        this.checkedListener.owner.addChip(this.checkedListener.label);
    }
}

package com.pritador.project.om;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final JodiGamesEX owner;
    public final Chip chip;
    public final String label;

    public ChipCheckedListener(JodiGamesEX owner, Chip ch, String p) { this.owner = owner; this.chip = ch; this.label = p; }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Chip chip1 = this.chip;
        if (chip1.getParent() != null) {
            ((ViewGroup)chip1.getParent()).removeView(this.chip);
        }

        // Move the chip into the bid group; its close icon removes it again
        this.owner.bidChips.addView(this.chip);
        // The close icon is shown only once the chip sits among the bids, so only placed bids can
        // be removed.
        this.chip.setCloseIconVisible(true);
        this.chip.setOnCloseIconClickListener(new ChipCloseListener(this));
    }
}

/*
 * Moves a chip into the activity's chipGroup whenever its checked state changes, in either
 * direction, and arms its close icon with a ChipCloseListener so the chip can be sent back. The
 * chip is detached first because addView rejects a view that already has a parent.
 */
package com.pritador.project.om;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public class PrimeJodiGamesEX$ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PrimeJodiGamesEX activity;
    public final Chip chip;
    public final String chipText;

    public PrimeJodiGamesEX$ChipCheckListener(PrimeJodiGamesEX activity, Chip chip, String chipText) {
        this.activity = activity;
        this.chip = chip;
        this.chipText = chipText;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (chip.getParent() != null) {
            ((ViewGroup) chip.getParent()).removeView(chip); // Remove from the current parent if it exists
        }
        // A chip that is already in chipGroup is removed and added again, so it moves to the end
        // of that group.
        activity.chipGroup.addView(chip);
        chip.setCloseIconVisible(true);
        chip.setOnCloseIconClickListener(new PrimeJodiGamesEX$ChipCheckListener$ChipCloseListener(this));
    }
}

/*
 * Handles a click on a selected chip's close icon. The chip leaves chipGroup, and addChip puts a
 * fresh chip with the same text back into singleZeroChipGroup.
 */
package com.pritador.project.om;

import android.view.View;

public class PrimeJodiGamesEX$ChipCheckListener$ChipCloseListener implements View.OnClickListener {
    public final PrimeJodiGamesEX$ChipCheckListener checkListener;

    public PrimeJodiGamesEX$ChipCheckListener$ChipCloseListener(PrimeJodiGamesEX$ChipCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    public void onClick(View view) {
        checkListener.activity.chipGroup.removeView(checkListener.chip);
        checkListener.activity.addChip(checkListener.chipText);
    }
}

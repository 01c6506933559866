package com.pritador.project.om;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Moves a chip from wherever it sits into the selected group and shows its close icon. One
 * listener serves the red bracket, jodi and king game jodi screens; the owner field of the screen
 * that made it is set, the others stay null.
 */
public class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityRedBracket activityRedBracket;
    public final JodiGamesEX owner;
    public final ActivityKingGameJodi jodi;
    public final Chip chip;
    public final String text;
    public final String label;
    public final String chipText;

    public ChipCheckedListener(ActivityRedBracket activityRedBracket, Chip chip, String text) {
        this(activityRedBracket, null, null, chip, text);
    }

    public ChipCheckedListener(JodiGamesEX owner, Chip ch, String p) {
        this(null, owner, null, ch, p);
    }

    public ChipCheckedListener(ActivityKingGameJodi jodi, Chip chip, String chipText) {
        this(null, null, jodi, chip, chipText);
    }

    private ChipCheckedListener(ActivityRedBracket activityRedBracket, JodiGamesEX owner, ActivityKingGameJodi jodi,
                                Chip chip, String text) {
        this.activityRedBracket = activityRedBracket;
        this.owner = owner;
        this.jodi = jodi;
        this.chip = chip;
        this.text = text;
        this.label = text;
        this.chipText = text;
    }

    /**
     * Runs on both check and uncheck. Either way the chip moves into the owner's selected group
     * and gets a close icon.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A view can have only one parent, so it is detached first or addView would throw.
        if (this.chip.getParent() != null) {
            ((ViewGroup) this.chip.getParent()).removeView(this.chip);
        }
        if (activityRedBracket != null) {
            this.activityRedBracket.chipGroup.addView(this.chip);
            this.chip.setCloseIconVisible(true);
            this.chip.setOnCloseIconClickListener(new ChipCloseListener(this));
        } else if (owner != null) {
            // Move the chip into the bid group; its close icon removes it again
            this.owner.bidChips.addView(this.chip);
            // The close icon is shown only once the chip sits among the bids, so only placed bids
            // can be removed.
            this.chip.setCloseIconVisible(true);
            this.chip.setOnCloseIconClickListener(new ChipCloseListener(this));
        } else {
            jodi.chipGroup.addView(chip);
            chip.setCloseIconVisible(true);
            chip.setOnCloseIconClickListener(new ChipCloseClickListener(this));
        }
    }
}

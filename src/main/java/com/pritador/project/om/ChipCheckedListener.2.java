package com.pritador.project.om;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

/**
 * Moves a chip from wherever it sits into the selected group and shows its close icon.
 */
public class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityRedBracket activityRedBracket;
    public final Chip chip;
    public final String text;

    public ChipCheckedListener(ActivityRedBracket activityRedBracket, Chip chip, String text) {
        this.activityRedBracket = activityRedBracket;
        this.chip = chip;
        this.text = text;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A view can have only one parent, so it is detached first or addView would throw.
        if (this.chip.getParent() != null) {
            ((ViewGroup) this.chip.getParent()).removeView(this.chip);
        }
        this.activityRedBracket.chipGroup.addView(this.chip);
        this.chip.setCloseIconVisible(true);
        this.chip.setOnCloseIconClickListener(new ChipCloseListener(this));
    }
}

package com.pritador.project.om;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityKingGameJodi jodi;
    public final Chip chip;
    public final String chipText;

    public ChipCheckedListener(ActivityKingGameJodi jodi, Chip chip, String chipText) {
        this.jodi = jodi;
        this.chip = chip;
        this.chipText = chipText;
    }

    /**
     * Runs on both check and uncheck. Either way the chip moves into jodi.chipGroup and gets a
     * close icon.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // A view must be removed from its current parent before it can be added to chipGroup.
        if (chip.getParent() != null) ((ViewGroup) chip.getParent()).removeView(chip);
        jodi.chipGroup.addView(chip);
        chip.setCloseIconVisible(true);
        chip.setOnCloseIconClickListener(new ChipCloseClickListener(this));
    }
}

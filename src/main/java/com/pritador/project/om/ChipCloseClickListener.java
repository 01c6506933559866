/*
 * Close-icon handler for king game jodi chips: removes the chip from the selected group and puts
 * the same number back in the pool as a new chip.
 */
package com.pritador.project.om;

import android.view.View;

public class ChipCloseClickListener implements View.OnClickListener {
    public final ChipCheckedListener checkedListener;

    public ChipCloseClickListener(ChipCheckedListener checkedListener) {
        this.checkedListener = checkedListener;
    }

    @Override
    public void onClick(View v) {
        checkedListener.jodi.chipGroup.removeView(checkedListener.chip);
        checkedListener.jodi.addNumberChip(checkedListener.chipText);
    }
}

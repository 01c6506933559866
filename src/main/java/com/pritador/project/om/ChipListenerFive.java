/*
 * Moves a chip from the five group into the activity's topChips whenever its checked state
 * changes. It also shows panelView and turns on the close icon with a ChipCloseListenerFive that
 * sends the chip back. isChecked is not read, so unchecking runs the same steps.
 */
package com.pritador.project.om;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public class ChipListenerFive implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;
    public final String text;
    public final SinglePattiGamesEX activity;

    public ChipListenerFive(SinglePattiGamesEX activity,Chip chip, String text) {
        this.activity = activity;
        this.chip = chip;

        this.text = text;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A view may have only one parent, so detaching it first keeps addView from throwing.
        if (chip.getParent() != null) {
            ((ViewGroup) chip.getParent()).removeView(chip);
        }
        activity.topChips.addView(chip);
        activity.panelView.setVisibility(View.VISIBLE);
        chip.setCloseIconVisible(true);
        ChipCloseListenerFive listener=new ChipCloseListenerFive(this);
        chip.setOnCloseIconClickListener(listener);
    }

}

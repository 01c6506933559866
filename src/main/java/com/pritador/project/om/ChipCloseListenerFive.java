/*
 * Removes the picked chip from topChips and has the activity add a new chip with the same text to
 * the five group.
 */
package com.pritador.project.om;

import android.view.View;

public class ChipCloseListenerFive implements View.OnClickListener {
    public final ChipListenerFive listener;
    public ChipCloseListenerFive(ChipListenerFive listener)
    {
        this.listener=listener;
    }
    @Override
    public void onClick(View v) {
        listener.activity.topChips.removeView(listener.chip);
        listener.activity.addFiveChip(listener.text);
    }
}

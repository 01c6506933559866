/*
 * Removes the picked chip from topChips and has the activity add a new chip with the same text to
 * the six group.
 */
package com.pritador.project.om;

import android.view.View;

public class ChipCloseListenerSix implements View.OnClickListener {
    public final ChipListenerSix listener;
    public ChipCloseListenerSix(ChipListenerSix listener)
    {
        this.listener=listener;
    }
    @Override
    public void onClick(View v) {
        listener.activity.topChips.removeView(listener.chip);
        listener.activity.addSixChip(listener.text);
    }
}

/*
 * Removes the picked chip from topChips and has the activity add a new chip with the same text to
 * the eight group.
 */
package com.pritador.project.om;

import android.view.View;

public class ChipCloseListenerEight implements View.OnClickListener {
    public final ChipListenerEight listener;
    public ChipCloseListenerEight(ChipListenerEight listener)
    {
        this.listener=listener;
    }
    @Override
    public void onClick(View v) {
        listener.activity.topChips.removeView(listener.chip);
        listener.activity.addEightChip(listener.text);
    }
}

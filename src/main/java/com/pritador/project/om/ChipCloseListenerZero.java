/*
 * Removes the picked chip from topChips and has the activity add a new chip with the same text to
 * the zero group.
 */
package com.pritador.project.om;

import android.view.View;

public class ChipCloseListenerZero implements View.OnClickListener {

    public final ChipListenerZero listener;
    public ChipCloseListenerZero(ChipListenerZero listener)
    {
        this.listener=listener;
    }
    @Override
    public void onClick(View v) {
        listener.activity.topChips.removeView(listener.chip);
        listener.activity.addZeroChip(listener.text);
    }
}

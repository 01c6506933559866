/*
 * Removes the picked chip from topChips and has the activity add a new chip with the same text to
 * the seven group.
 */
package com.pritador.project.om;

import android.view.View;

public class ChipCloseListenerSeven implements View.OnClickListener {
    public final ChipListenerSeven listener;
    public ChipCloseListenerSeven(ChipListenerSeven listener)
    {
        this.listener=listener;
    }
    @Override
    public void onClick(View v) {
        listener.activity.topChips.removeView(listener.chip);
        listener.activity.addSevenChip(listener.text);
    }
}

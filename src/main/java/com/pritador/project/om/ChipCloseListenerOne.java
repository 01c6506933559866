/*
 * Removes the picked chip from topChips and has the activity add a new chip with the same text to
 * the one group.
 */
package com.pritador.project.om;

import android.view.View;

public class ChipCloseListenerOne implements View.OnClickListener {
    public final ChipListenerOne listener;
    public ChipCloseListenerOne(ChipListenerOne listener)
    {
        this.listener=listener;
    }
    @Override
    public void onClick(View v) {
        listener.activity.topChips.removeView(listener.chip);
        listener.activity.addOneChip(listener.text);
    }
}

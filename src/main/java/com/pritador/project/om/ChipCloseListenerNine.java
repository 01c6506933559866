/*
 * Removes the picked chip from topChips and has the activity add a new chip with the same text to
 * the nine group.
 */
package com.pritador.project.om;

import android.view.View;

public class ChipCloseListenerNine implements View.OnClickListener {
    public final ChipListenerNine listener;
    public ChipCloseListenerNine(ChipListenerNine listener)
    {
        this.listener=listener;
    }
    @Override
    public void onClick(View v) {
        listener.activity.topChips.removeView(listener.chip);
        listener.activity.addNineChip(listener.text);
    }
}

/*
 * Removes the picked chip from topChips and has the activity add a new chip with the same text to
 * the two group.
 */
package com.pritador.project.om;

import android.view.View;

public class ChipCloseListenerTwo implements View.OnClickListener {
    public final ChipListenerTwo listener;
    public ChipCloseListenerTwo(ChipListenerTwo listener)
    {
        this.listener=listener;
    }
    @Override
    public void onClick(View v) {
        listener.activity.topChips.removeView(listener.chip);
        listener.activity.addTwoChip(listener.text);
    }
}

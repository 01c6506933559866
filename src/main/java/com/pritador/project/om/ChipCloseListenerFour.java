/*
 * Removes the picked chip from topChips and has the activity add a new chip with the same text to
 * the four group.
 */
package com.pritador.project.om;

import android.view.View;

public class ChipCloseListenerFour implements View.OnClickListener {
    public final ChipListenerFour listener;
    public ChipCloseListenerFour(ChipListenerFour listener)
    {
        this.listener=listener;
    }
    @Override
    public void onClick(View v) {
        listener.activity.topChips.removeView(listener.chip);
        listener.activity.addFourChip(listener.text);
    }
}

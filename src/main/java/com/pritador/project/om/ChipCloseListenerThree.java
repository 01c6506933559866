/*
 * Removes the picked chip from topChips and has the activity add a new chip with the same text to
 * the three group.
 */
package com.pritador.project.om;

import android.view.View;

public class ChipCloseListenerThree implements View.OnClickListener {
    public final ChipListenerThree listener;
    public ChipCloseListenerThree(ChipListenerThree listener)
    {
        this.listener=listener;
    }
    @Override
    public void onClick(View v) {
        listener.activity.topChips.removeView(listener.chip);
        listener.activity.addThreeChip(listener.text);
    }
}

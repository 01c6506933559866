/*
 * Moves a tapped number chip from its digit group into the activity's topChipGroup of picks, shows
 * the selection panel, and arms a close icon that rebuilds the number in the five group.
 */
package com.pritador.project.om;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public class ActivityStarLineGameSinglePatti$FiveChipListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivityStarLineGameSinglePatti patti;

    public final Chip chip;
    public final String chipText;

    public ActivityStarLineGameSinglePatti$FiveChipListener(ActivityStarLineGameSinglePatti activity, Chip chip, String chipText) {
        this.patti = activity;
        this.chip = chip;
        this.chipText = chipText;
    }

    /**
     * isChecked is ignored, so unchecking a chip already in topChipGroup also runs this and
     * re-appends it at the end.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        View parentView;

        // A View may have only one parent; addView below would throw while the chip is still
        // attached elsewhere.
        if (chip.getParent() != null) {
            parentView = (View)chip.getParent();
            ((ViewGroup)parentView).removeView(chip);
        }
        patti.topChipGroup.addView(chip);
        patti.panelView.setVisibility(View.VISIBLE);
        chip.setCloseIconVisible(true);
        chip.setOnCloseIconClickListener(new ActivityStarLineGameSinglePatti$FiveChipListener$FiveChipCloseListener(this));
    }
}

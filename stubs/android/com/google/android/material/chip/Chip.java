// Stand-in for the material components' Chip: a checkable box with a text, a background colour
// and a close icon that, when shown, answers performCloseIconClick.
package com.google.android.material.chip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

public class Chip extends CheckBox {
    private boolean checkable = true;
    private boolean closeIconVisible;
    private View.OnClickListener closeIconListener;

    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    @Override
    public void toggle() {
        if (checkable) {
            super.toggle();
        }
    }

    public void setChipBackgroundColor(ColorStateList color) {
        setBackgroundTintList(color);
    }

    public void setChipCornerRadius(float radius) {
    }

    public void setCloseIconVisible(boolean visible) {
        closeIconVisible = visible;
    }

    public boolean isCloseIconVisible() {
        return closeIconVisible;
    }

    public void setOnCloseIconClickListener(View.OnClickListener listener) {
        closeIconListener = listener;
    }

    /** A tap on the close icon: only a shown icon with a listener answers. */
    public boolean performCloseIconClick() {
        if (!closeIconVisible || closeIconListener == null) {
            return false;
        }
        closeIconListener.onClick(this);
        return true;
    }
}

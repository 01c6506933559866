// Stand-in for the material components' Snackbar: a line of text shown at the foot of the
// screen that holds the view, taken away again when its time is up.
package com.google.android.material.snackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final ViewGroup parent;
    private final TextView text;
    private final int duration;

    private Snackbar(ViewGroup parent, CharSequence message, int duration) {
        this.parent = parent;
        this.duration = duration;
        text = new TextView(parent.getContext());
        text.setText(message);
    }

    public static Snackbar make(View view, CharSequence message, int duration) {
        View root = view.getRootView().findViewById(android.R.id.content);
        return new Snackbar(root instanceof ViewGroup ? (ViewGroup) root : (ViewGroup) view.getRootView(),
                message, duration);
    }

    public void show() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        parent.addView(text, params);
        text.postDelayed(() -> parent.removeView(text), duration == LENGTH_LONG ? 2750 : 1500);
    }
}

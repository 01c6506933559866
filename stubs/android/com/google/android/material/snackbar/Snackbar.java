// Stand-in for the material components' Snackbar: a bar of text at the bottom of the screen
// (the activity's content frame), taken away after its duration.
package com.google.android.material.snackbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar {
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final View anchor;
    private final CharSequence text;
    private final int duration;

    private Snackbar(View anchor, CharSequence text, int duration) {
        this.anchor = anchor;
        this.text = text;
        this.duration = duration;
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        return new Snackbar(view, text, duration);
    }

    public void show() {
        Context context = anchor.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        TextView bar = new TextView(context);
        bar.setText(text);
        bar.setTextColor(Color.WHITE);
        bar.setBackgroundColor(Color.DKGRAY);
        bar.setPadding(32, 24, 32, 24);
        content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bar.postDelayed(() -> content.removeView(bar), duration == LENGTH_SHORT ? 1500 : 2750);
    }
}

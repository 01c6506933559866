// Stand-in for the material components' BottomNavigationView: a row of items.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BottomNavigationView extends LinearLayout {
    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Shows the live chat layout; everything on the screen comes from that layout.
 */
package com.pritador.project.om;

import android.os.Bundle;

import com.pritador.game.six.R;

import compat.BaseActivity;

public class ActivityLiveChat extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_chat);
    }
}

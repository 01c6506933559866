package com.pritador.project.om.paymero;

import android.os.Bundle;

import com.pritador.game.six.R;

import u.f_2;

/**
 * The live results, opened from the profile's live result row. No file holds this screen: the plainest one its caller implies.
 */
public class LiveResultActivity extends f_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_result);
    }
}

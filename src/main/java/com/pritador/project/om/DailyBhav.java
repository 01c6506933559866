package com.pritador.project.om;

import android.os.Bundle;

import com.pritador.game.six.R;

import u.f_2;

/**
 * The day's game rates, opened from the profile's bhav row. No file holds this screen: the plainest one its caller implies.
 */
public class DailyBhav extends f_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_bhav);
    }
}

package com.pritador.project.om;

import android.os.Bundle;

import com.pritador.game.six.R;

import u.f_2;

/**
 * The user's monthly reports, opened from the profile's reports row. No file holds this screen: the plainest one its caller implies.
 */
public class MyMonthlyReports extends f_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_monthly_reports);
    }
}

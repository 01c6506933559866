package com.pritador.project.om;

import android.os.Bundle;

import com.pritador.game.six.R;

import u.f_2;

/**
 * The user's star line bids, opened from the history's star line row. No file holds this screen: the plainest one its caller implies.
 */
public class ActivityStarLineReports extends f_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_line_reports);
    }
}

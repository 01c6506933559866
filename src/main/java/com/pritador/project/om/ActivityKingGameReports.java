package com.pritador.project.om;

import android.os.Bundle;

import com.pritador.game.six.R;

import u.f_2;

/**
 * The user's king bazar bids, opened from the history's king bazar row. No file holds this screen: the plainest one its caller implies.
 */
public class ActivityKingGameReports extends f_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_king_game_reports);
    }
}

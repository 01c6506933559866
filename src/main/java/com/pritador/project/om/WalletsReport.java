package com.pritador.project.om;

import android.os.Bundle;

import com.pritador.game.six.R;

import u.f_2;

/**
 * The user's wallet statement, opened from the history's account statement row and the profile. No file holds this screen: the plainest one its caller implies.
 */
public class WalletsReport extends f_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallets_report);
    }
}

package com.pritador.project.om;

import android.os.Bundle;
import android.widget.TextView;

import com.pritador.game.six.R;

import u.BaseActivity;

/**
 * The single digits game of a bazar, as the game list opens it: its title and the bazar it is
 * played on.
 */
public class GameAppC extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_app_c);
        ((TextView) findViewById(R.id.game_app_c_title)).setText(getIntent().getStringExtra("name"));
        ((TextView) findViewById(R.id.game_app_c_bazar)).setText(getIntent().getStringExtra("bid"));
    }
}

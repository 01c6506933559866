package com.pritador.project.om;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pritador.game.six.R;

/**
 * The withdraw request screen, opened from the history tab's Withdraw Request row. No file holds
 * it: the plainest screen that holds the Withdrawal page.
 */
public class ActivityWithdrawal extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
    }
}

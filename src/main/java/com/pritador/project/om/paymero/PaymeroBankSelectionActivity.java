package com.pritador.project.om.paymero;

import android.os.Bundle;
import android.widget.TextView;

import com.pritador.game.six.R;

import u.f_2;

/**
 * Paymero's "Select your bank" step, opened from the user details with the amount and the payer's details.
 */
public class PaymeroBankSelectionActivity extends f_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paymero_selection);
        ((TextView) findViewById(R.id.paymeroTitle)).setText("Select your bank");
        ((TextView) findViewById(R.id.paymeroAmount)).setText(getIntent().getStringExtra("AMOUNT") + " INR");
    }
}

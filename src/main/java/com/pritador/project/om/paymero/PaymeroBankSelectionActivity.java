package com.pritador.project.om.paymero;

import android.os.Bundle;

/**
 * Paymero's "Select your bank" step: the banks to choose from, then Pay.
 */
public class PaymeroBankSelectionActivity extends PaymeroSelectionActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp("Select your bank", "netbanking", "banks", "bank");
    }
}

package com.pritador.project.om.paymero;

import android.os.Bundle;

/**
 * Paymero's "Pay by UPI" step: Pay with the UPI id given on the user details.
 */
public class PaymeroUPIActivity extends PaymeroSelectionActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp("Pay by UPI", "upi", null, null);
    }
}

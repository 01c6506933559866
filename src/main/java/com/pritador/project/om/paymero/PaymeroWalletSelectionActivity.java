package com.pritador.project.om.paymero;

import android.os.Bundle;

/**
 * Paymero's "Select your wallet" step: the wallets to choose from, then Pay.
 */
public class PaymeroWalletSelectionActivity extends PaymeroSelectionActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUp("Select your wallet", "wallet", "wallets", "wallet");
    }
}

package callbacks;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

import h8.CryptoHelper;

/**
 * The JtNetBanking reply: its page opens.
 */
public class JtNetBankingCallback extends PaymentPageCallback {
    public JtNetBankingCallback(PaymeroUserDetailsActivity activity, CryptoHelper helper) {
        super(activity);
    }
}

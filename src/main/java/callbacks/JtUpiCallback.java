package callbacks;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

import h8.CryptoHelper;

/**
 * The JtUpi reply: its page opens.
 */
public class JtUpiCallback extends PaymentPageCallback {
    public JtUpiCallback(PaymeroUserDetailsActivity activity, CryptoHelper helper) {
        super(activity);
    }
}

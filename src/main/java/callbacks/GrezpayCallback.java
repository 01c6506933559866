package callbacks;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

/**
 * The Grezpay reply: its page opens.
 */
public class GrezpayCallback extends PaymentPageCallback {
    public GrezpayCallback(PaymeroUserDetailsActivity activity) {
        super(activity);
    }
}

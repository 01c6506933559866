package callbacks;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

/**
 * The SabpaisaUpi reply: its page opens.
 */
public class SabpaisaUpiCallback extends PaymentPageCallback {
    public SabpaisaUpiCallback(PaymeroUserDetailsActivity activity) {
        super(activity);
    }
}

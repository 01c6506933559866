package callbacks;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

/**
 * The Zaakpay reply: its page opens.
 */
public class ZaakpayCallback extends PaymentPageCallback {
    public ZaakpayCallback(PaymeroUserDetailsActivity activity) {
        super(activity);
    }
}

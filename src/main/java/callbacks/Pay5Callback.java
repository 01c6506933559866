package callbacks;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

/**
 * The Pay5 reply: its page opens.
 */
public class Pay5Callback extends PaymentPageCallback {
    public Pay5Callback(PaymeroUserDetailsActivity activity) {
        super(activity);
    }
}

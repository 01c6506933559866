package callbacks;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

/**
 * The Instamojo reply: its page opens.
 */
public class InstamojoCallback extends PaymentPageCallback {
    public InstamojoCallback(PaymeroUserDetailsActivity activity) {
        super(activity);
    }
}

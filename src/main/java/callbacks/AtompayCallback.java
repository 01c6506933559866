package callbacks;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

/**
 * The Atompay reply: its page opens.
 */
public class AtompayCallback extends PaymentPageCallback {
    public AtompayCallback(PaymeroUserDetailsActivity activity) {
        super(activity);
    }
}

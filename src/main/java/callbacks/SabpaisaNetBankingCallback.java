package callbacks;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

/**
 * The SabpaisaNetBanking reply: its page opens.
 */
public class SabpaisaNetBankingCallback extends PaymentPageCallback {
    public SabpaisaNetBankingCallback(PaymeroUserDetailsActivity activity) {
        super(activity);
    }
}

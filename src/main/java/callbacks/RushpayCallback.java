package callbacks;

import android.view.View;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

import org.json.JSONObject;

import h8.CryptoHelper;
import h8.DepositReply;

/**
 * The Rushpay reply: the request waits in the user's UPI app; the form gives way to the notice.
 */
public class RushpayCallback extends DepositReply {
    private final PaymeroUserDetailsActivity activity;

    public RushpayCallback(PaymeroUserDetailsActivity activity, CryptoHelper helper) {
        super(activity, activity.progressDialog);
        this.activity = activity;
    }

    @Override
    protected void reply(JSONObject json) {
        activity.scrollView.setVisibility(View.GONE);
        activity.rushpayLayout.setVisibility(View.VISIBLE);
    }
}

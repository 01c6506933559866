package callbacks;

import android.view.View;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

import org.json.JSONObject;

import h8.DepositReply;

/**
 * What the Paymero gateways' replies share: the form gives way to the gateway's page (data.url).
 */
public class PaymentPageCallback extends DepositReply {
    protected final PaymeroUserDetailsActivity activity;

    public PaymentPageCallback(PaymeroUserDetailsActivity activity) {
        super(activity, activity.progressDialog);
        this.activity = activity;
    }

    @Override
    protected void reply(JSONObject json) {
        activity.getSupportActionBar().hide();
        activity.scrollView.setVisibility(View.GONE);
        activity.webView.setVisibility(View.VISIBLE);
        PaymeroUserDetailsActivity.loadPaymentUrl(activity, json.optJSONObject("data").optString("url"));
    }
}

package callbacks;

import com.pritador.project.om.paymero.PaymeroSelectionActivity;

import org.json.JSONObject;

import h8.DepositReply;

/**
 * The Paymero request's reply: the step gives way to the gateway's page (data.url).
 */
public class PaymeroPayCallback extends DepositReply {
    private final PaymeroSelectionActivity activity;

    public PaymeroPayCallback(PaymeroSelectionActivity activity) {
        super(activity, activity.progressDialog);
        this.activity = activity;
    }

    @Override
    protected void reply(JSONObject json) {
        PaymeroSelectionActivity.loadPaymentUrl(activity, json.optJSONObject("data").optString("url"));
    }
}

package callbacks;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

import org.json.JSONObject;

import h8.DepositReply;

/**
 * Paymero's settings reply: the UPI id the user paid with last fills the UPI field.
 */
public class AppConfigCallback extends DepositReply {
    private final PaymeroUserDetailsActivity activity;

    public AppConfigCallback(PaymeroUserDetailsActivity activity) {
        super(activity, activity.progressDialog);
        this.activity = activity;
    }

    @Override
    protected void reply(JSONObject json) {
        activity.upiInput.setText(json.optJSONObject("data").optString("upi_id"));
    }
}

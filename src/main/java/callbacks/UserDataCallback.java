package callbacks;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

import org.json.JSONObject;

import h8.DepositReply;

/**
 * Paymero's payment data reply: the customer reference the gateways know the user by.
 */
public class UserDataCallback extends DepositReply {
    private final PaymeroUserDetailsActivity activity;

    public UserDataCallback(PaymeroUserDetailsActivity activity) {
        super(activity, activity.progressDialog);
        this.activity = activity;
    }

    @Override
    protected void reply(JSONObject json) {
        activity.customerRef = json.optJSONObject("data").optString("customer_ref");
    }
}

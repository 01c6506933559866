package callbacks;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

import org.json.JSONObject;

import h8.CryptoHelper;
import h8.DepositReply;

/**
 * Paymero's details reply: the user's saved details fill the form, then the user's payment data
 * is asked for.
 */
public class UserDetailsCallback extends DepositReply {
    private final PaymeroUserDetailsActivity activity;

    public UserDetailsCallback(PaymeroUserDetailsActivity activity, CryptoHelper helper) {
        super(activity, activity.progressDialog);
        this.activity = activity;
    }

    @Override
    protected void reply(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        activity.firstNameInput.setText(data.optString("firstname"));
        activity.lastNameInput.setText(data.optString("lastname"));
        activity.emailInput.setText(data.optString("email"));
        activity.mobileInput.setText(data.optString("mobile"));
        activity.cityInput.setText(data.optString("city"));
        activity.addressInput.setText(data.optString("address"));
        activity.postcodeInput.setText(data.optString("postcode"));
        PaymeroUserDetailsActivity.requestUserData(activity);
    }
}

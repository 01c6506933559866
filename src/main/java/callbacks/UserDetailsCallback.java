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
        fillDetails(data, activity.firstNameInput, activity.lastNameInput, activity.emailInput, activity.mobileInput,
                activity.cityInput, activity.addressInput, activity.postcodeInput);
        PaymeroUserDetailsActivity.requestUserData(activity);
    }
}

package h8;

import com.pritador.project.om.PaymentRupeeDeposit;

import org.json.JSONObject;

/**
 * The rupee deposit's details reply: the user's saved details fill the form.
 */
public class DepositInfoCallback extends DepositReply {
    private final PaymentRupeeDeposit activity;

    public DepositInfoCallback(PaymentRupeeDeposit activity, CryptoHelper helper) {
        super(activity, activity.progressLoader);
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
    }
}

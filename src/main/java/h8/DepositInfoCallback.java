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
        fillDetails(data, activity.firstNameInput, activity.lastNameInput, activity.emailInput, activity.mobileInput,
                activity.cityInput, activity.addressInput, activity.postcodeInput);
    }
}

package h8;

import com.pritador.project.om.OurUpiActivity;

import org.json.JSONObject;

/**
 * Our UPI screen's details reply: the user's saved details fill the form.
 */
public class EmployeeCallback extends DepositReply {
    private final OurUpiActivity activity;

    public EmployeeCallback(OurUpiActivity activity, CryptoHelper helper) {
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

package callbacks;

import com.pritador.project.om.paymero.PaymeroUserDetailsActivity;

import org.json.JSONObject;

import h8.DepositReply;

/**
 * With no location provider on, the backend's location for the caller stands in and the payment
 * starts.
 */
public class DefaultLocationCallback extends DepositReply {
    private final PaymeroUserDetailsActivity activity;

    public DefaultLocationCallback(PaymeroUserDetailsActivity activity) {
        super(activity, activity.progressDialog);
        this.activity = activity;
    }

    @Override
    protected void reply(JSONObject json) {
        activity.latitude = json.optDouble("latitude");
        activity.longitude = json.optDouble("longitude");
        activity.startPaymentByGateway();
    }
}

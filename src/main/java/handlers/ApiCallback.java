package handlers;

import android.view.View;

import com.pritador.project.om.SUpiGatewayActivity;

import org.json.JSONObject;

import h8.DepositReply;

/**
 * The UPI gateway's details reply: the payee's details go with the screen's intent to the app the
 * user picks; only the apps the gateway takes stay shown.
 */
public class ApiCallback extends DepositReply {
    private final SUpiGatewayActivity activity;

    public ApiCallback(SUpiGatewayActivity activity) {
        super(activity, activity.loadingDialog);
        this.activity = activity;
    }

    @Override
    protected void reply(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        activity.getIntent().putExtra("UPI_ID", data.optString("upi_id"));
        activity.getIntent().putExtra("MERCHANT_CODE", data.optString("merchant_code"));
        activity.getIntent().putExtra("NAME", data.optString("name"));
        activity.getIntent().putExtra("NOTE", data.optString("note"));
        JSONObject apps = data.optJSONObject("apps");
        activity.paytmLayout.setVisibility(apps.optBoolean("Paytm") ? View.VISIBLE : View.GONE);
        activity.bhimLayout.setVisibility(apps.optBoolean("Bhim") ? View.VISIBLE : View.GONE);
        activity.amazonPayLayout.setVisibility(apps.optBoolean("AmazonPay") ? View.VISIBLE : View.GONE);
        activity.phonePeLayout.setVisibility(apps.optBoolean("PhonePe") ? View.VISIBLE : View.GONE);
    }
}

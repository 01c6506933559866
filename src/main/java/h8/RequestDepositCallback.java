package h8;

import android.content.Intent;

import com.pritador.project.om.PaymentRupeeDeposit;
import com.pritador.project.om.PaymentRupeeRedirectUrl;

import org.json.JSONException;
import org.json.JSONObject;

import ha.b;
import ha.d_2;
import ha.n_2;

/**
 * The rupee deposit's payment details reply: the request goes to the gateway with the form. A
 * net banking deposit opens the gateway's page; a cash request's reply goes to the screen.
 */
public class RequestDepositCallback extends DepositReply {
    private final PaymentRupeeDeposit activity;
    private final CryptoHelper helper;

    public RequestDepositCallback(PaymentRupeeDeposit activity, CryptoHelper helper) {
        super(activity, activity.progressLoader);
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    protected void reply(JSONObject json) {
        activity.progressLoader.dialog.show();
        activity.apiService.rupeeDeposit(encrypted(activity.employeeId), encrypted(activity.paymentAmount),
                encrypted(activity.requestFor), encrypted(activity.paymentType),
                encrypted(activity.firstNameInput.getText().toString()),
                encrypted(activity.lastNameInput.getText().toString()),
                encrypted(activity.emailInput.getText().toString()),
                encrypted(activity.mobileInput.getText().toString()),
                encrypted(activity.cityInput.getText().toString()),
                encrypted(activity.addressInput.getText().toString()),
                encrypted(activity.postcodeInput.getText().toString())).D(new d_2<String>() {
            @Override
            public void b(b<String> call, n_2<String> response) {
                activity.progressLoader.dismiss();
                try {
                    JSONObject data = new JSONObject(response.b).optJSONObject("data");
                    if (data != null && data.has("url")) {
                        Intent intent = new Intent(activity, PaymentRupeeRedirectUrl.class);
                        intent.putExtra("url", data.getString("url"));
                        activity.startActivity(intent);
                        activity.finish();
                        return;
                    }
                } catch (JSONException | RuntimeException e) {
                    e.printStackTrace();
                }
                PaymentRupeeDeposit.handleDepositResponse(activity, response);
            }

            @Override
            public void a(b<String> call, Throwable error) {
                activity.progressLoader.dismiss();
                error.printStackTrace();
            }
        });
    }

    private String encrypted(String value) {
        return CryptoHelper.encode(helper.encrypt(value));
    }
}

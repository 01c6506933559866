package h8;

import android.widget.Toast;

import com.pritador.project.om.OurUpiActivity;

import org.json.JSONObject;

import y8.PaymentInfo;

/**
 * Our UPI screen's payment details reply: the payment goes on through the UPI app chosen on the
 * gateway screen (the UPI_NAME extra).
 */
public class UpiDepositCallback extends DepositReply {
    private final OurUpiActivity activity;

    public UpiDepositCallback(OurUpiActivity activity, CryptoHelper helper) {
        super(activity, activity.progressLoader);
        this.activity = activity;
    }

    @Override
    protected void reply(JSONObject json) {
        String upiName = activity.getIntent().getStringExtra("UPI_NAME");
        if (upiName == null) {
            Toast.makeText(activity, "Please choose a UPI app", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.submitPayment(new PaymentInfo(PaymentInfo.Psc.valueOf(upiName),
                activity.emailInput.getText().toString(), activity.mobileInput.getText().toString()));
    }
}

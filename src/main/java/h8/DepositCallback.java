package h8;

import android.widget.Toast;

import com.pritador.project.om.ActivityInstantDeposit;
import com.pritador.project.om.OurUpiActivity;

import org.json.JSONObject;

/**
 * The instant deposit screen's wallet reply (the balance goes to its wallet text), or our UPI
 * screen's saved-details reply (the deposit goes on to the payment details).
 */
public class DepositCallback extends DepositReply {
    private final Runnable next;
    private JSONObject json;

    public DepositCallback(ActivityInstantDeposit activity) {
        super(activity, activity.loadingDialog);
        next = () -> activity.tvWallet.setText(json.optString("data"));
    }

    public DepositCallback(OurUpiActivity activity, CryptoHelper helper) {
        super(activity, activity.progressLoader);
        next = () -> {
            Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
            OurUpiActivity.submitDeposit(activity);
        };
    }

    @Override
    protected void reply(JSONObject json) {
        this.json = json;
        next.run();
    }
}

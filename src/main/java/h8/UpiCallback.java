package h8;

import android.app.AlertDialog;

import com.pritador.game.six.R;
import com.pritador.project.om.OurUpiActivity;

import org.json.JSONObject;

/**
 * Our UPI screen's order reply: the order's state is shown; its Ok asks for the state again.
 */
public class UpiCallback extends DepositReply {
    private final OurUpiActivity activity;
    private final String psc;

    public UpiCallback(OurUpiActivity activity, String psc) {
        super(activity, activity.progressLoader);
        this.activity = activity;
        this.psc = psc;
    }

    @Override
    protected void reply(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        new AlertDialog.Builder(activity)
                .setIcon(R.drawable.ic_warning_20)
                .setTitle("Payment Status")
                .setMessage("Order " + data.optString("order_id") + " through " + psc + " is "
                        + data.optString("status"))
                .setCancelable(false)
                .setPositiveButton("Ok", (dialog, which) -> activity.checkStatus())
                .show();
    }
}

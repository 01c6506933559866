package h8;

import android.content.Intent;
import android.widget.Toast;

import com.pritador.project.om.ActivityDashboard;
import com.pritador.project.om.OurUpiActivity;

import org.json.JSONObject;

/**
 * Our UPI screen's status reply: a paid order leads to the dashboard, else its state is shown.
 */
public class StatusCallback extends DepositReply {
    private final OurUpiActivity activity;

    public StatusCallback(OurUpiActivity activity) {
        super(activity, activity.progressLoader);
        this.activity = activity;
    }

    @Override
    protected void reply(JSONObject json) {
        String status = json.optJSONObject("data").optString("status");
        Toast.makeText(activity, "Your payment is " + status, Toast.LENGTH_SHORT).show();
        if (status.equals("paid")) {
            activity.startActivity(new Intent(activity, ActivityDashboard.class));
            activity.finish();
        }
    }
}

package common;

import android.widget.Toast;

import com.pritador.project.om.ActivityStarLineSPMotor;

import h8.ReplyCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SP motor's placed bid: the thank-you dialog with the backend's message, or its refusal.
 */
public class BidCallback extends ReplyCallback {
    public BidCallback(ActivityStarLineSPMotor activity) {
        super(activity.loadingDialog, body -> {
            try {
                JSONObject json = new JSONObject(body);
                if (json.optString("Code").equals("200")) {
                    activity.showThankYouDialog(json.optString("message"));
                } else {
                    Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }
}

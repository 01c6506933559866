package common;

import android.app.Activity;
import android.widget.Toast;

import com.pritador.project.om.ActivityStarLineDPMotor;
import com.pritador.project.om.ActivityStarLineSPMotor;

import h8.ReplyCallback;

import java.util.function.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A star line motor screen's placed bid: the thank-you dialog with the backend's message, or its
 * refusal.
 */
public class BidCallback extends ReplyCallback {
    public BidCallback(ActivityStarLineSPMotor activity) {
        super(activity.loadingDialog, body -> onReply(activity, body, activity::showThankYouDialog));
    }

    public BidCallback(ActivityStarLineDPMotor activity) {
        super(activity.loader, body -> onReply(activity, body, activity::showThankYouDialog));
    }

    static void onReply(Activity activity, String body, Consumer<String> thanks) {
        try {
            JSONObject json = new JSONObject(body);
            if (json.optString("Code").equals("200")) {
                thanks.accept(json.optString("message"));
            } else {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}

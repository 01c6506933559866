package support;

import android.widget.Toast;

import com.pritador.project.om.ActivityBankDetails;

import org.json.JSONObject;

import h8.ReplyCallback;

/**
 * The reply to the bank details screen's saved bank details (or Aadhaar check): its message is shown.
 */
public class SubmitCallback extends ReplyCallback {
    public SubmitCallback(ActivityBankDetails activity) {
        super(activity.progressDialog, body -> {
            try {
                Toast.makeText(activity, new JSONObject(body).optString("message"), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}

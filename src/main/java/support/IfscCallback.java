package support;

import com.pritador.project.om.ActivityBankDetails;

import org.json.JSONObject;

import h8.ReplyCallback;

/**
 * The bank an IFSC names: put in the bank name field, else the reply's message on the IFSC field.
 */
public class IfscCallback extends ReplyCallback {
    public IfscCallback(ActivityBankDetails activity) {
        super(activity.progressDialog, body -> {
            try {
                JSONObject reply = new JSONObject(body);
                JSONObject data = reply.optJSONObject("data");
                if (reply.optString("Code").equals("200") && data != null) {
                    activity.bankNameInput.setText(data.optString("bank"));
                } else {
                    activity.ifscInput.setError(reply.optString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}

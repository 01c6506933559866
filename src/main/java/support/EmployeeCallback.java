package support;

import com.pritador.project.om.ActivityBankDetails;

import org.json.JSONObject;

import h8.ReplyCallback;

/**
 * The user's own name, put in the bank holder's name field.
 */
public class EmployeeCallback extends ReplyCallback {
    public EmployeeCallback(ActivityBankDetails activity) {
        super(activity.progressDialog, body -> {
            try {
                JSONObject data = new JSONObject(body).optJSONObject("data");
                if (data != null) {
                    activity.nameInput.setText(data.optString("name") + " " + data.optString("last_name"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}

package support;

import com.pritador.project.om.ActivityBankDetails;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import h8.CryptoHelper;
import h8.ReplyCallback;

/**
 * The saved bank details, sent back encrypted: shown in their fields. With none saved yet, the
 * user's own name is asked for.
 */
public class BankDetailsCallback extends ReplyCallback {
    public BankDetailsCallback(ActivityBankDetails activity, CryptoHelper cryptoHelper) {
        super(activity.progressDialog, body -> {
            try {
                JSONObject reply = new JSONObject(body);
                JSONObject data = reply.optJSONObject("data");
                if (!reply.optString("Code").equals("200") || data == null) {
                    activity.loadEmployeeData();
                    return;
                }
                activity.nameInput.setText(new String(cryptoHelper.decrypt(data.optString("name")), StandardCharsets.UTF_8));
                activity.accountNumberInput.setText(new String(cryptoHelper.decrypt(data.optString("account_no")), StandardCharsets.UTF_8));
                activity.ifscInput.setText(new String(cryptoHelper.decrypt(data.optString("ifsc")), StandardCharsets.UTF_8));
                activity.bankNameInput.setText(new String(cryptoHelper.decrypt(data.optString("bank_name")), StandardCharsets.UTF_8));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}

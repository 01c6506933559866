package h8;

import com.pritador.project.om.ManualDepositRkActivity;

import org.json.JSONObject;

/**
 * The manual deposit's payment details: the UPI id and name to pay to, shown under the QR code.
 */
public class BalanceCallback extends ReplyCallback {
    public BalanceCallback(ManualDepositRkActivity activity) {
        super(activity.loadingDialog, body -> {
            try {
                JSONObject reply = new JSONObject(body);
                JSONObject data = reply.optJSONObject("data");
                if (!reply.optString("Code").equals("200") || data == null) {
                    android.widget.Toast.makeText(activity, reply.optString("message"), android.widget.Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.upiId = data.optString("upi_id");
                activity.upiName = data.optString("upi_name");
                activity.payeeName = data.optString("payee_name");
                activity.qrNameText.setText(activity.upiName + " - " + activity.upiId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}

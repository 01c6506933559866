package support;

import android.view.View;

import com.pritador.project.om.ActivityBankDetails;

import org.json.JSONObject;

import h8.ReplyCallback;

/**
 * The bank details screen's KYC status: shown, with the card sides still to upload; then the saved
 * bank details load.
 */
public class KycStatusCallback extends ReplyCallback {
    public KycStatusCallback(ActivityBankDetails activity) {
        super(activity.progressDialog, body -> {
            try {
                JSONObject reply = new JSONObject(body);
                JSONObject data = reply.optJSONObject("data");
                if (reply.optString("Code").equals("200") && data != null) {
                    String kyc = data.optString("kyc");
                    boolean front = data.optBoolean("front");
                    activity.kycText.setText("KYC: " + kyc);
                    activity.kycSectionVisible = !kyc.equals("Verified");
                    activity.kycLayout.setVisibility(activity.kycSectionVisible ? View.VISIBLE : View.GONE);
                    activity.kycFrontLayout.setVisibility(front ? View.GONE : View.VISIBLE);
                    activity.kycBackLayout.setVisibility(front && !data.optBoolean("back") ? View.VISIBLE : View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ActivityBankDetails.loadBankDetails(activity);
        });
    }
}

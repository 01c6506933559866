package h8;

import com.pritador.project.om.ManualDepositRkActivity;

import org.json.JSONObject;

/**
 * The manual deposit's wallet reply: the balance is shown and kept as sp_wallet.
 */
public class WalletCallback2 extends ReplyCallback {
    public WalletCallback2(ManualDepositRkActivity activity) {
        super(activity.loadingDialog, body -> showWallet(activity, body));
    }

    static void showWallet(ManualDepositRkActivity activity, String body) {
        try {
            JSONObject reply = new JSONObject(body);
            if (reply.optString("Code").equals("200")) {
                String wallet = reply.optString("data");
                activity.walletText.setText(wallet);
                m2.AppUtils.getPrefs(activity).edit().putString("sp_wallet", wallet).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

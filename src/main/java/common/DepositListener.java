package common;

import android.view.View;
import android.widget.Toast;

import com.pritador.project.om.ActivityWalletTransfer;

import org.json.JSONObject;

import ha.b;
import ha.d_2;
import ha.n_2;

/**
 * The wallet transfer's button: an amount is sent, with the mobile number of the wallet it goes
 * to, and the backend's answer is shown; a done transfer refreshes the wallet shown.
 */
public class DepositListener implements View.OnClickListener {
    private final ActivityWalletTransfer activity;

    public DepositListener(ActivityWalletTransfer activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String amount = ActivityWalletTransfer.getAmountText(activity);
        if (amount.isEmpty()) {
            Toast.makeText(activity, "Please enter amount", Toast.LENGTH_SHORT).show();
            return;
        }
        String empId = utils.AppUtils.getPrefs(activity).getString("sp_emp_id", null);
        activity.loader.dialog.show();
        activity.apiService.transferWallet(empId, amount, m2.AppUtils.textOf(activity.transferInput))
                .D(new d_2<String>() {
                    @Override
                    public void b(b<String> call, n_2<String> response) {
                        activity.loader.dismiss();
                        try {
                            JSONObject reply = new JSONObject(response.b);
                            Toast.makeText(activity, reply.optString("message"), Toast.LENGTH_SHORT).show();
                            if (reply.optString("Code").equals("200")) {
                                activity.amountInput.setText("");
                                activity.refreshWallet();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            m2.AppUtils.showError(activity);
                        }
                    }

                    @Override
                    public void a(b<String> call, Throwable t) {
                        activity.loader.dismiss();
                        m2.AppUtils.showError(activity);
                    }
                });
    }
}

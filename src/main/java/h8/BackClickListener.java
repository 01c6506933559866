package h8;

import android.view.View;

import com.pritador.project.om.PaymentRupeeDeposit;

/**
 * The rupee deposit's (and the deposit/withdrawal screen's) back arrow: closes the screen.
 */
public class BackClickListener implements View.OnClickListener {
    private final android.app.Activity activity;

    public BackClickListener(PaymentRupeeDeposit activity) {
        this.activity = activity;
    }

    public BackClickListener(com.pritador.project.om.ActivityDepositWithdrawal activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

package h8;

import android.view.View;

import com.pritador.project.om.PaymentRupeeDeposit;

/**
 * The rupee deposit's back arrow: closes the screen.
 */
public class BackClickListener implements View.OnClickListener {
    private final PaymentRupeeDeposit activity;

    public BackClickListener(PaymentRupeeDeposit activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

package common;

import android.view.View;

import com.pritador.project.om.ActivityWalletTransfer;
import com.pritador.project.om.InstantDepositFragment;

/**
 * A quick amount: puts 500 in the deposit's (or the wallet transfer's) amount field.
 */
public class Amount500Listener implements View.OnClickListener {
    private final InstantDepositFragment fragment;
    private final ActivityWalletTransfer transfer;

    public Amount500Listener(InstantDepositFragment fragment) {
        this.fragment = fragment;
        this.transfer = null;
    }

    public Amount500Listener(ActivityWalletTransfer transfer) {
        this.fragment = null;
        this.transfer = transfer;
    }

    @Override
    public void onClick(View view) {
        (fragment != null ? fragment.amountInput : transfer.amountInput).setText("500");
    }
}

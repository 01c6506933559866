package common;

import android.view.View;

import com.pritador.project.om.ActivityWalletTransfer;
import com.pritador.project.om.InstantDepositFragment;

/**
 * A quick amount: puts 5000 in the deposit's (or the wallet transfer's) amount field.
 */
public class Amount5000Listener implements View.OnClickListener {
    private final InstantDepositFragment fragment;
    private final ActivityWalletTransfer transfer;

    public Amount5000Listener(InstantDepositFragment fragment) {
        this.fragment = fragment;
        this.transfer = null;
    }

    public Amount5000Listener(ActivityWalletTransfer transfer) {
        this.fragment = null;
        this.transfer = transfer;
    }

    @Override
    public void onClick(View view) {
        (fragment != null ? fragment.amountInput : transfer.amountInput).setText("5000");
    }
}

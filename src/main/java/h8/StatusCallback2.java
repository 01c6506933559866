package h8;

import com.pritador.project.om.ManualDepositRkActivity;

/**
 * The manual deposit's wallet, asked again on each return to the screen.
 */
public class StatusCallback2 extends ReplyCallback {
    public StatusCallback2(ManualDepositRkActivity activity) {
        super(activity.loadingDialog, body -> WalletCallback2.showWallet(activity, body));
    }
}

package h8;

import com.pritador.project.om.ActivityRegularUntouchBikhrePana;

/**
 * The untouch bikhre pana screen's wallet reply, handed to the screen's wallet handler.
 */
public class WalletCallback3 extends ReplyCallback {
    public WalletCallback3(ActivityRegularUntouchBikhrePana activity) {
        super(activity.loadingDialog, body -> ActivityRegularUntouchBikhrePana.onWalletResponse(activity, body));
    }
}

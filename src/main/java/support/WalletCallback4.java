package support;

import com.pritador.project.om.ActivityJodiEvenOdd;

import h8.ReplyCallback;

/**
 * The jodi even odd screen's reply to its wallet request.
 */
public class WalletCallback4 extends ReplyCallback {
    public WalletCallback4(ActivityJodiEvenOdd activity) {
        super(activity.loadingDialog, body -> ActivityJodiEvenOdd.handleWalletResponse(activity, body));
    }
}

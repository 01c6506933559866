package common;

import com.pritador.project.om.ActivityStarLineResults;

import h8.ReplyCallback;

/**
 * The star line results screen's wallet reply, handed to its wallet handler.
 */
public class WalletResponseCallback extends ReplyCallback {
    public WalletResponseCallback(ActivityStarLineResults activity) {
        super(activity.loadingDialog, body -> ActivityStarLineResults.onWalletResponse(activity, body));
    }
}

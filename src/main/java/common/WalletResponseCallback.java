package common;

import com.pritador.project.om.ActivityStarLineChoicePanna;
import com.pritador.project.om.ActivityStarLineResults;

import h8.ReplyCallback;

/**
 * A star line screen's wallet reply (the results', the choice panna's), handed to its wallet handler.
 */
public class WalletResponseCallback extends ReplyCallback {
    public WalletResponseCallback(ActivityStarLineResults activity) {
        super(activity.loadingDialog, body -> ActivityStarLineResults.onWalletResponse(activity, body));
    }

    public WalletResponseCallback(ActivityStarLineChoicePanna activity) {
        super(activity.progressHelper, body -> ActivityStarLineChoicePanna.handleWalletResponse(activity, body));
    }
}

package support;

import com.pritador.project.om.ActivityJodiEvenOdd;

import h8.ReplyCallback;

/**
 * The jodi even odd screen's reply to a placed bid.
 */
public class BidCallback5 extends ReplyCallback {
    public BidCallback5(ActivityJodiEvenOdd activity) {
        super(activity.loadingDialog, body -> ActivityJodiEvenOdd.handleBidResponse(activity, body));
    }
}

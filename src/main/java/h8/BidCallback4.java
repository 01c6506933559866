package h8;

import com.pritador.project.om.ActivityRegularUntouchBikhrePana;

/**
 * The untouch bikhre pana screen's reply to a placed bid, handed to the screen's bid handler.
 */
public class BidCallback4 extends ReplyCallback {
    public BidCallback4(ActivityRegularUntouchBikhrePana activity) {
        super(activity.loadingDialog, body -> ActivityRegularUntouchBikhrePana.onBetResponse(activity, body));
    }
}

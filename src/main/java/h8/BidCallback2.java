package h8;

import com.pritador.project.om.ActivityDigitBasedJodi;

/**
 * The digit based jodi screen's reply to a placed bid.
 */
public class BidCallback2 extends ReplyCallback {
    public BidCallback2(ActivityDigitBasedJodi activity) {
        super(activity.loadingDialog, body -> ActivityDigitBasedJodi.handleBidResponse(activity, body));
    }
}

package support;

import com.pritador.project.om.ActivityHalfSangam;
import com.pritador.project.om.ActivityStarLineTwoDigitPanel;

import h8.ReplyCallback;

/**
 * The two digit panel's pannas of its digits, handed to the screen's panna handler; the half
 * sangam's reply to a placed bid, handed to its bid handler.
 */
public class BidCallback extends ReplyCallback {
    public BidCallback(ActivityStarLineTwoDigitPanel activity) {
        super(activity.progressDialog, body -> ActivityStarLineTwoDigitPanel.addPannasFromResponse(activity, body));
    }

    public BidCallback(ActivityHalfSangam activity) {
        super(activity.progressHelper, body -> ActivityHalfSangam.handlePlaceBetResponse(activity, body));
    }
}

package support;

import com.pritador.project.om.ActivityStarLineTwoDigitPanel;

import h8.ReplyCallback;

/**
 * The two digit panel's pannas of its digits, handed to the screen's panna handler.
 */
public class BidCallback extends ReplyCallback {
    public BidCallback(ActivityStarLineTwoDigitPanel activity) {
        super(activity.progressDialog, body -> ActivityStarLineTwoDigitPanel.addPannasFromResponse(activity, body));
    }
}

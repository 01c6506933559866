package support;

import com.pritador.project.om.ActivityStarLineChoicePanna;

import h8.ReplyCallback;

/**
 * The choice panna's pannas of its types and digits, handed to the screen's panna list handler.
 */
public class BetResponseCallback extends ReplyCallback {
    public BetResponseCallback(ActivityStarLineChoicePanna activity) {
        super(activity.progressHelper, body -> ActivityStarLineChoicePanna.handlePannaListResponse(activity, body));
    }
}

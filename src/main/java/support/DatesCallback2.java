package support;

import com.pritador.project.om.ActivityJodiEvenOdd;

import h8.ReplyCallback;

/**
 * The jodi even odd screen's reply to its bazar dates request.
 */
public class DatesCallback2 extends ReplyCallback {
    public DatesCallback2(ActivityJodiEvenOdd activity) {
        super(activity.loadingDialog, body -> ActivityJodiEvenOdd.handleDatesResponse(activity, body));
    }
}

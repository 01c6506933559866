package h8;

import com.pritador.project.om.ActivityRegularUntouchBikhrePana;

/**
 * The untouch bikhre pana screen's reply to its bazar dates request, handed to the screen's dates handler.
 */
public class DatesCallback3 extends ReplyCallback {
    public DatesCallback3(ActivityRegularUntouchBikhrePana activity) {
        super(activity.loadingDialog, body -> ActivityRegularUntouchBikhrePana.onDatesResponse(activity, body));
    }
}

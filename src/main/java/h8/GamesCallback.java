package h8;

import com.pritador.project.om.ActivityRegularSPMotor;

/**
 * A panna game screen's reply to its bazar dates request, handed to the screen's dates handler.
 */
public class GamesCallback extends ReplyCallback {
    public GamesCallback(ActivityRegularSPMotor activity) {
        super(activity.progressDialog, body -> ActivityRegularSPMotor.handleDates(activity, body));
    }
}

package support;

import com.pritador.project.om.ActivityHalfSangam;

import h8.ReplyCallback;

/**
 * The half sangam screen's reply to its bazar dates request.
 */
public class GameDatesCallback extends ReplyCallback {
    public GameDatesCallback(ActivityHalfSangam activity) {
        super(activity.progressHelper, body -> ActivityHalfSangam.handleDatesResponse(activity, body));
    }
}

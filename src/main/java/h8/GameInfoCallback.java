package h8;

import com.pritador.project.om.ActivityFullSangam;

/**
 * The full sangam screen's reply to its bazar dates request.
 */
public class GameInfoCallback extends ReplyCallback {
    public GameInfoCallback(ActivityFullSangam activity) {
        super(activity.progressDialog, body -> ActivityFullSangam.handleDatesResponse(activity, body));
    }
}

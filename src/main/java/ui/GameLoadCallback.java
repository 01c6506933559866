package ui;

import com.pritador.project.om.ActivityJodiCount;

import h8.ReplyCallback;

/**
 * The jodi count screen's reply to its bazar dates request.
 */
public class GameLoadCallback extends ReplyCallback {
    public GameLoadCallback(ActivityJodiCount activity) {
        super(activity.progressDialog, body -> ActivityJodiCount.onDatesLoaded(activity, body));
    }
}

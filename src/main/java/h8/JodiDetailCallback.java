package h8;

import com.pritador.project.om.JodiGamesEX;

/**
 * The jodi screen's reply to its bazar dates request.
 */
public class JodiDetailCallback extends ReplyCallback {
    public JodiDetailCallback(JodiGamesEX activity) {
        super(activity.loadingDialog, body -> JodiGamesEX.loadDates(activity, body));
    }
}

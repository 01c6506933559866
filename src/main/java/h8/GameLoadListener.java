package h8;

import com.pritador.project.om.HalfRedGamesEX;

/**
 * The half red screen's reply to its bazar dates request.
 */
public class GameLoadListener extends ReplyCallback {
    public GameLoadListener(HalfRedGamesEX activity) {
        super(activity.progressHelper, body -> HalfRedGamesEX.handleDatesResponse(activity, body));
    }
}

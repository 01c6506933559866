package h8;

import com.pritador.project.om.SinglePattiGamesEX;

/**
 * A game screen's reply to its number list request, handed to the screen's handler.
 */
public class JodiCallback extends ReplyCallback {
    public JodiCallback(SinglePattiGamesEX activity) {
        super(activity.loadingDialog, body -> SinglePattiGamesEX.handleJodiResponse(activity, body));
    }
}

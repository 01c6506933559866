package h8;

import com.pritador.project.om.ActivityRedBracket;
import com.pritador.project.om.ActivityGroupJodi;
import com.pritador.project.om.SinglePattiGamesEX;

/**
 * A game screen's reply to its number list request, handed to the screen's handler.
 */
public class JodiCallback extends ReplyCallback {
    public JodiCallback(SinglePattiGamesEX activity) {
        super(activity.loadingDialog, body -> SinglePattiGamesEX.handleJodiResponse(activity, body));
    }

    public JodiCallback(ActivityGroupJodi activity) {
        super(activity.loadingDialog, body -> ActivityGroupJodi.handleJodiResponse(activity, body));
    }

    public JodiCallback(ActivityRedBracket activity) {
        super(activity.loadingDialog, body -> ActivityRedBracket.handleJodiNumbers(activity, body));
    }
}

package h8;

import com.pritador.project.om.JodiGamesEX;

/**
 * The jodi screen's reply to its number list request.
 */
public class GameNameCallback2 extends ReplyCallback {
    public GameNameCallback2(JodiGamesEX activity) {
        super(activity.loadingDialog, body -> JodiGamesEX.loadBids(activity, body));
    }
}

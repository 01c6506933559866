package h8;

import com.pritador.project.om.JodiGamesEX;

/**
 * The jodi screen's wallet reply.
 */
public class FetchDataCallback extends ReplyCallback {
    public FetchDataCallback(JodiGamesEX activity) {
        super(activity.loadingDialog, body -> JodiGamesEX.loadWallet(activity, body));
    }
}

package h8;

import com.pritador.project.om.ActivityRegularFavoritePana;

/**
 * The favourite pana screen's wallet reply, handed to the screen's handler.
 */
public class GameDataCallback extends ReplyCallback {
    public GameDataCallback(ActivityRegularFavoritePana activity) {
        super(activity.loader, body -> ActivityRegularFavoritePana.handleWalletResponse(activity, body));
    }
}

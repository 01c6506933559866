package h8;

import com.pritador.project.om.JodiGamesEX;

/**
 * The jodi screen's reply to a placed bid.
 */
public class PlaceBidCallback2 extends ReplyCallback {
    public PlaceBidCallback2(JodiGamesEX activity) {
        super(activity.loadingDialog, body -> JodiGamesEX.onBidResult(activity, body));
    }
}

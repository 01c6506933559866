package h8;

import com.pritador.project.om.ABRCutGamesEX;

/**
 * The ABR cut screen's reply to a placed bid.
 */
public class BidCallback extends ReplyCallback {
    public BidCallback(ABRCutGamesEX activity) {
        super(activity.progress, body -> ABRCutGamesEX.onBetResponse(activity, body));
    }
}

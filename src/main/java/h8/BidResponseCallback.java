package h8;

import com.pritador.project.om.ABR100GamesEX;

/**
 * The ABR 100 screen's reply to a placed bid.
 */
public class BidResponseCallback extends ReplyCallback {
    public BidResponseCallback(ABR100GamesEX activity) {
        super(activity.loadingHelper, body -> ABR100GamesEX.handleBetResponse(activity, body));
    }
}

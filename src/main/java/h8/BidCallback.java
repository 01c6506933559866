package h8;

import com.pritador.project.om.ActivityStarLineGameSinglePatti;
import com.pritador.project.om.ABRCutGamesEX;

/**
 * A game screen's reply to a placed bid (the ABR cut's, the star line single patti's).
 */
public class BidCallback extends ReplyCallback {
    public BidCallback(ABRCutGamesEX activity) {
        super(activity.progress, body -> ABRCutGamesEX.onBetResponse(activity, body));
    }

    public BidCallback(ActivityStarLineGameSinglePatti activity) {
        super(activity.progressDialog, body -> ActivityStarLineGameSinglePatti.onPlaceBetResponse(activity, body));
    }
}

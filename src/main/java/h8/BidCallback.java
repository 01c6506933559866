package h8;

import com.pritador.project.om.ActivityHalfSangam;
import com.pritador.project.om.ActivityFullSangam;
import com.pritador.project.om.ActivityGroupJodi;
import com.pritador.project.om.ABRCutGamesEX;
import com.pritador.project.om.ActivityJodiCount;

/**
 * A game screen's reply to a placed bid (ABR cut, group jodi, jodi count, full and half sangam), handed to the screen's handler.
 */
public class BidCallback extends ReplyCallback {
    public BidCallback(ABRCutGamesEX activity) {
        super(activity.progress, body -> ABRCutGamesEX.onBetResponse(activity, body));
    }

    public BidCallback(ActivityGroupJodi activity) {
        super(activity.loadingDialog, body -> ActivityGroupJodi.handleBidResponse(activity, body));
    }

    public BidCallback(ActivityJodiCount activity) {
        super(activity.progressDialog, body -> ActivityJodiCount.onBidPlaced(activity, body));
    }

    public BidCallback(ActivityFullSangam activity) {
        super(activity.progressDialog, body -> ActivityFullSangam.handleBidResponse(activity, body));
    }

    public BidCallback(ActivityHalfSangam activity) {
        super(activity.progressHelper, body -> ActivityHalfSangam.handlePlaceBetResponse(activity, body));
    }
}

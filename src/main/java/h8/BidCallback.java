package h8;

import com.pritador.project.om.ActivityFullSangam;
import com.pritador.project.om.ActivityGroupJodi;
import com.pritador.project.om.ActivityRegular77Pana9CutChart;
import com.pritador.project.om.ActivityRegularLinePanaChart;
import com.pritador.project.om.ActivityRegularFavoritePana;
import com.pritador.project.om.ABRCutGamesEX;
import com.pritador.project.om.ActivityJodiCount;
import com.pritador.project.om.ActivityRegularChoicePanna;
import com.pritador.project.om.ActivityRegularDPMotor;
import com.pritador.project.om.ActivityRegularSPMotor;
import com.pritador.project.om.ActivityStarLineGameSinglePatti;

/**
 * A game screen's reply to a placed bid, handed to the screen's bid handler (on the choice panna
 * screen, the reply to its digits: the pannas they choose).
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

    public BidCallback(ActivityStarLineGameSinglePatti activity) {
        super(activity.progressDialog, body -> ActivityStarLineGameSinglePatti.onPlaceBetResponse(activity, body));
    }

    public BidCallback(ActivityRegularSPMotor activity) {
        super(activity.progressDialog, body -> ActivityRegularSPMotor.handleBidResult(activity, body));
    }

    public BidCallback(ActivityRegularDPMotor activity) {
        super(activity.progressDialog, body -> ActivityRegularDPMotor.handleBidResponse(activity, body));
    }

    public BidCallback(ActivityRegularChoicePanna activity) {
        super(activity.loadingDialog, body -> ActivityRegularChoicePanna.handleChoicePannaResponse(activity, body));
    }

    public BidCallback(ActivityRegularFavoritePana activity) {
        super(activity.loader, body -> ActivityRegularFavoritePana.handleBidResponse(activity, body));
    }

    public BidCallback(ActivityRegularLinePanaChart activity) {
        super(activity.loader, body -> ActivityRegularLinePanaChart.handleBidResponse(activity, body));
    }

    public BidCallback(ActivityRegular77Pana9CutChart activity) {
        super(activity.progressDialog, body -> ActivityRegular77Pana9CutChart.handleBidResponse(activity, body));
    }
}

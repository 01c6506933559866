package h8;

import com.pritador.project.om.ActivityRegular77Pana9CutChart;
import com.pritador.project.om.ActivityRegularLinePanaChart;
import com.pritador.project.om.ActivityRegularFavoritePana;
import com.pritador.project.om.ABRCutGamesEX;

/**
 * A game screen's reply to a placed bid, handed to the screen's handler.
 */
public class BidCallback extends ReplyCallback {
    public BidCallback(ABRCutGamesEX activity) {
        super(activity.progress, body -> ABRCutGamesEX.onBetResponse(activity, body));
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

package h8;

import com.pritador.project.om.GameAppC;
import com.pritador.project.om.ActivityKingGameJodi;
import com.pritador.project.om.ActivityRedBracket;
import com.pritador.project.om.SinglePattiGamesEX;
import com.pritador.project.om.ActivityRegularTouchChipkePana;
import com.pritador.project.om.ActivityRegular52PanaChart;
import com.pritador.project.om.SinglePattiGamesEX;
import com.pritador.project.om.PrimeJodiGamesEX;

/**
 * A game screen's reply to a placed bid, handed to the screen's handler.
 */
public class BetCallback extends ReplyCallback {
    public BetCallback(SinglePattiGamesEX activity) {
        super(activity.loadingDialog, body -> SinglePattiGamesEX.handleBetResponse(activity, body));
    }

    public BetCallback(PrimeJodiGamesEX activity) {
        super(activity.progressHelper, body -> PrimeJodiGamesEX.handleBetResponse(activity, body));
    }

    public BetCallback(ActivityRedBracket activity) {
        super(activity.loadingDialog, body -> ActivityRedBracket.handleBidResult(activity, body));
    }

    public BetCallback(ActivityKingGameJodi activity) {
        super(activity.progressDialog, body -> ActivityKingGameJodi.handleBetResponse(activity, body));
    }

    public BetCallback(ActivityRegularTouchChipkePana activity) {
        super(activity.loader, body -> ActivityRegularTouchChipkePana.onBetResponse(activity, body));
    }

    public BetCallback(ActivityRegular52PanaChart activity) {
        super(activity.progressDialog, body -> ActivityRegular52PanaChart.onBetResponse(activity, body));
    }

    public BetCallback(GameAppC activity) {
        super(activity.loadingDialog, body -> GameAppC.handleBetResponse(activity, body));
    }
}

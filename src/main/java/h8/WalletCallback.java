package h8;

import com.pritador.project.om.ActivityRegularEvenOddPana;
import com.pritador.project.om.ActivityRegularLinePanaChart;
import com.pritador.project.om.ActivityRegular52PanaChart;
import com.pritador.project.om.ABRCutGamesEX;
import com.pritador.project.om.SinglePattiGamesEX;
import com.pritador.project.om.ABR100GamesEX;

/**
 * A game screen's wallet reply, handed to the screen's wallet handler.
 */
public class WalletCallback extends ReplyCallback {
    public WalletCallback(SinglePattiGamesEX activity) {
        super(activity.loadingDialog, body -> SinglePattiGamesEX.handleWalletResponse(activity, body));
    }

    public WalletCallback(ABR100GamesEX activity) {
        super(activity.loadingHelper, body -> ABR100GamesEX.handleWalletResponse(activity, body));
    }

    public WalletCallback(ABRCutGamesEX activity) {
        super(activity.progress, body -> ABRCutGamesEX.onBalanceResponse(activity, body));
    }

    public WalletCallback(ActivityRegular52PanaChart activity) {
        super(activity.progressDialog, body -> ActivityRegular52PanaChart.onWalletResponse(activity, body));
    }

    public WalletCallback(ActivityRegularLinePanaChart activity) {
        super(activity.loader, body -> ActivityRegularLinePanaChart.handleWalletResponse(activity, body));
    }

    public WalletCallback(ActivityRegularEvenOddPana activity) {
        super(activity.loadingHelper, body -> ActivityRegularEvenOddPana.handleWalletResponse(activity, body));
    }
}

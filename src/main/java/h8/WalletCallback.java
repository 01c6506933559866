package h8;

import com.pritador.project.om.ABR100GamesEX;
import com.pritador.project.om.ABRCutGamesEX;
import com.pritador.project.om.ActivityRegularChoicePanna;
import com.pritador.project.om.ActivityRegularDPMotor;
import com.pritador.project.om.ActivityRegularPannaDifference;
import com.pritador.project.om.ActivityRegularTouchChipkePana;
import com.pritador.project.om.ActivityRegularTwoDigitPanel;
import com.pritador.project.om.SinglePattiGamesEX;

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

    public WalletCallback(ActivityRegularDPMotor activity) {
        super(activity.progressDialog, body -> ActivityRegularDPMotor.handleWalletResponse(activity, body));
    }

    public WalletCallback(ActivityRegularTwoDigitPanel activity) {
        super(activity.progressDialog, body -> ActivityRegularTwoDigitPanel.onWalletResponse(activity, body));
    }

    public WalletCallback(ActivityRegularPannaDifference activity) {
        super(activity.loadingDialog, body -> ActivityRegularPannaDifference.onWalletFetched(activity, body));
    }

    public WalletCallback(ActivityRegularChoicePanna activity) {
        super(activity.loadingDialog, body -> ActivityRegularChoicePanna.handleWalletResponse(activity, body));
    }

    public WalletCallback(ActivityRegularTouchChipkePana activity) {
        super(activity.loader, body -> ActivityRegularTouchChipkePana.onWalletResponse(activity, body));
    }
}

package h8;

import com.pritador.project.om.GameAppC;
import com.pritador.project.om.ActivityHalfSangam;
import com.pritador.project.om.ActivityFullSangam;
import com.pritador.project.om.ActivityKingGameJodi;
import com.pritador.project.om.ActivityRedBracket;
import com.pritador.project.om.ActivityGroupJodi;
import com.pritador.project.om.ABRCutGamesEX;
import com.pritador.project.om.ActivityJodiCount;
import com.pritador.project.om.ActivityDigitBasedJodi;
import com.pritador.project.om.SinglePattiGamesEX;
import com.pritador.project.om.ActivityStarLineDPMotor;
import com.pritador.project.om.ActivityStarLineGameSinglePatti;
import com.pritador.project.om.ActivityStarLineSPMotor;
import com.pritador.project.om.ActivityStarLineTwoDigitPanel;
import com.pritador.project.om.ActivityRegularEvenOddPana;
import com.pritador.project.om.ActivityRegularLinePanaChart;
import com.pritador.project.om.ActivityRegular52PanaChart;
import com.pritador.project.om.ABRCutGamesEX;
import com.pritador.project.om.SinglePattiGamesEX;
import com.pritador.project.om.ABR100GamesEX;
import com.pritador.project.om.ActivityRegularChoicePanna;
import com.pritador.project.om.ActivityRegularDPMotor;
import com.pritador.project.om.ActivityRegularPannaDifference;
import com.pritador.project.om.ActivityRegularTouchChipkePana;
import com.pritador.project.om.ActivityRegularTwoDigitPanel;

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

    public WalletCallback(ActivityDigitBasedJodi activity) {
        super(activity.loadingDialog, body -> ActivityDigitBasedJodi.handleWalletResponse(activity, body));
    }

    public WalletCallback(ActivityGroupJodi activity) {
        super(activity.loadingDialog, body -> ActivityGroupJodi.handleWalletResponse(activity, body));
    }

    public WalletCallback(ActivityJodiCount activity) {
        super(activity.progressDialog, body -> ActivityJodiCount.onWalletLoaded(activity, body));
    }

    public WalletCallback(ActivityRedBracket activity) {
        super(activity.loadingDialog, body -> ActivityRedBracket.handleWallet(activity, body));
    }

    public WalletCallback(ActivityKingGameJodi activity) {
        super(activity.progressDialog, body -> ActivityKingGameJodi.handleWalletResponse(activity, body));
    }

    public WalletCallback(ActivityFullSangam activity) {
        super(activity.progressDialog, body -> ActivityFullSangam.handleWalletResponse(activity, body));
    }

    public WalletCallback(ActivityHalfSangam activity) {
        super(activity.progressHelper, body -> ActivityHalfSangam.handleWalletResponse(activity, body));
    }

    public WalletCallback(ActivityStarLineGameSinglePatti activity) {
        super(activity.progressDialog, body -> ActivityStarLineGameSinglePatti.onWalletResponse(activity, body));
    }

    public WalletCallback(ActivityStarLineSPMotor activity) {
        super(activity.loadingDialog, body -> ActivityStarLineSPMotor.onWalletResponse(activity, body));
    }

    public WalletCallback(ActivityStarLineDPMotor activity) {
        super(activity.loader, body -> ActivityStarLineDPMotor.handleWalletResponse(activity, body));
    }

    public WalletCallback(ActivityStarLineTwoDigitPanel activity) {
        super(activity.progressDialog, body -> ActivityStarLineTwoDigitPanel.parseWalletResponse(activity, body));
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

    public WalletCallback(ActivityRegular52PanaChart activity) {
        super(activity.progressDialog, body -> ActivityRegular52PanaChart.onWalletResponse(activity, body));
    }

    public WalletCallback(ActivityRegularLinePanaChart activity) {
        super(activity.loader, body -> ActivityRegularLinePanaChart.handleWalletResponse(activity, body));
    }

    public WalletCallback(ActivityRegularEvenOddPana activity) {
        super(activity.loadingHelper, body -> ActivityRegularEvenOddPana.handleWalletResponse(activity, body));
    }

    public WalletCallback(com.pritador.project.om.ActivityDepositWithdrawal activity) {
        super(activity.progressDialog, body -> com.pritador.project.om.ActivityDepositWithdrawal.handleWalletResponse(activity, body));
    }

    public WalletCallback(GameAppC activity) {
        super(activity.loadingDialog, body -> GameAppC.handleWalletResponse(activity, body));
    }

    public WalletCallback(com.pritador.project.om.WithdrawalFragment fragment) {
        super(fragment.loadingDialog, body -> com.pritador.project.om.WithdrawalFragment.handleWalletResponse(fragment, body));
    }
}

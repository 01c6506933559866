package h8;

import com.pritador.project.om.GameAppC;
import com.pritador.project.om.ActivityRegularChoicePanna;
import com.pritador.project.om.ActivityRegularDPMotor;
import com.pritador.project.om.ActivityRegularPannaDifference;
import com.pritador.project.om.ActivityRegularSPMotor;
import com.pritador.project.om.ActivityRegularTouchChipkePana;
import com.pritador.project.om.ActivityRegularTwoDigitPanel;
import com.pritador.project.om.ActivityRegularAllFigureHalfRedPana;
import com.pritador.project.om.ActivityRegularEvenOddPana;
import com.pritador.project.om.ActivityRegular77Pana9CutChart;
import com.pritador.project.om.ActivityRegularLinePanaChart;
import com.pritador.project.om.ActivityRegular52PanaChart;
import com.pritador.project.om.SinglePattiGamesEX;
import com.pritador.project.om.PrimeJodiGamesEX;
import com.pritador.project.om.SinglePattiGamesEX;

/**
 * A game screen's reply to its dates (or, on the prime jodi and SP motor screens, wallet) request, handed to the screen's handler.
 */
public class DatesCallback extends ReplyCallback {
    public DatesCallback(SinglePattiGamesEX activity) {
        super(activity.loadingDialog, body -> SinglePattiGamesEX.handleDatesResponse(activity, body));
    }

    public DatesCallback(PrimeJodiGamesEX activity) {
        super(activity.progressHelper, body -> PrimeJodiGamesEX.handleWalletResponse(activity, body));
    }

    public DatesCallback(ActivityRegularSPMotor activity) {
        super(activity.progressDialog, body -> ActivityRegularSPMotor.handleWallet(activity, body));
    }

    public DatesCallback(ActivityRegularDPMotor activity) {
        super(activity.progressDialog, body -> ActivityRegularDPMotor.handleDatesResponse(activity, body));
    }

    public DatesCallback(ActivityRegularTwoDigitPanel activity) {
        super(activity.progressDialog, body -> ActivityRegularTwoDigitPanel.onDatesResponse(activity, body));
    }

    public DatesCallback(ActivityRegularPannaDifference activity) {
        super(activity.loadingDialog, body -> ActivityRegularPannaDifference.onDatesLoaded(activity, body));
    }

    public DatesCallback(ActivityRegularChoicePanna activity) {
        super(activity.loadingDialog, body -> ActivityRegularChoicePanna.handleDatesResponse(activity, body));
    }

    public DatesCallback(ActivityRegularTouchChipkePana activity) {
        super(activity.loader, body -> ActivityRegularTouchChipkePana.onDatesResponse(activity, body));
    }

    public DatesCallback(ActivityRegular52PanaChart activity) {
        super(activity.progressDialog, body -> ActivityRegular52PanaChart.onDatesResponse(activity, body));
    }

    public DatesCallback(ActivityRegularLinePanaChart activity) {
        super(activity.loader, body -> ActivityRegularLinePanaChart.handleDatesResponse(activity, body));
    }

    public DatesCallback(ActivityRegular77Pana9CutChart activity) {
        super(activity.progressDialog, body -> ActivityRegular77Pana9CutChart.handleWalletResponse(activity, body));
    }

    public DatesCallback(ActivityRegularEvenOddPana activity) {
        super(activity.loadingHelper, body -> ActivityRegularEvenOddPana.handleDatesResponse(activity, body));
    }

    public DatesCallback(ActivityRegularAllFigureHalfRedPana activity) {
        super(activity.progressDialog, body -> ActivityRegularAllFigureHalfRedPana.handleWalletResponse(activity, body));
    }

    public DatesCallback(GameAppC activity) {
        super(activity.loadingDialog, body -> GameAppC.handleDatesResponse(activity, body));
    }
}

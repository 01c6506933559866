package h8;

import com.pritador.project.om.ActivityRedBracket;
import com.pritador.project.om.ActivityGroupJodi;
import com.pritador.project.om.ABR100GamesEX;
import com.pritador.project.om.ActivityRegularAllFigureHalfRedPana;
import com.pritador.project.om.ActivityRegular77Pana9CutChart;
import com.pritador.project.om.ABRCutGamesEX;
import com.pritador.project.om.PrimeJodiGamesEX;
import com.pritador.project.om.ActivityStarLineGameSinglePatti;

/**
 * A game screen's reply to its bazar dates request, handed to the screen's dates handler (the star
 * line single patti's to its game's numbers, to its numbers handler).
 */
public class GameCallback extends ReplyCallback {
    public GameCallback(PrimeJodiGamesEX activity) {
        super(activity.progressHelper, body -> PrimeJodiGamesEX.handleDatesResponse(activity, body));
    }

    public GameCallback(ABR100GamesEX activity) {
        super(activity.loadingHelper, body -> ABR100GamesEX.handleDatesResponse(activity, body));
    }

    public GameCallback(ABRCutGamesEX activity) {
        super(activity.progress, body -> ABRCutGamesEX.onDatesResponse(activity, body));
    }

    public GameCallback(ActivityGroupJodi activity) {
        super(activity.loadingDialog, body -> ActivityGroupJodi.handleDatesResponse(activity, body));
    }

    public GameCallback(ActivityRedBracket activity) {
        super(activity.loadingDialog, body -> ActivityRedBracket.handleDates(activity, body));
    }

    public GameCallback(ActivityStarLineGameSinglePatti activity) {
        super(activity.progressDialog, body -> ActivityStarLineGameSinglePatti.handleJodiResponse(activity, body));
    }

    public GameCallback(ActivityRegular77Pana9CutChart activity) {
        super(activity.progressDialog, body -> ActivityRegular77Pana9CutChart.handleDatesResponse(activity, body));
    }

    public GameCallback(ActivityRegularAllFigureHalfRedPana activity) {
        super(activity.progressDialog, body -> ActivityRegularAllFigureHalfRedPana.handleDatesResponse(activity, body));
    }
}

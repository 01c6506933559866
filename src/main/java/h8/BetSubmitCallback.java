package h8;

import com.pritador.project.om.ActivityRegular56PanaChart;

/**
 * The 56 pana chart's reply to a placed bid, handed to the screen's handler.
 */
public class BetSubmitCallback extends ReplyCallback {
    public BetSubmitCallback(ActivityRegular56PanaChart activity) {
        super(activity.loadingDialog, body -> ActivityRegular56PanaChart.handleBidResponse(activity, body));
    }
}

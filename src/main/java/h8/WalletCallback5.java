package h8;

import com.pritador.project.om.ActivityRegular56PanaChart;

/**
 * The 56 pana chart's dates reply (asked for where it reads the game extras), handed to the screen's handler.
 */
public class WalletCallback5 extends ReplyCallback {
    public WalletCallback5(ActivityRegular56PanaChart activity) {
        super(activity.loadingDialog, body -> ActivityRegular56PanaChart.handleDatesResponse(activity, body));
    }
}

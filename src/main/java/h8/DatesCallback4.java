package h8;

import com.pritador.project.om.ActivityRegular56PanaChart;

/**
 * The 56 pana chart's wallet reply (its request is named fetchDates there), handed to the screen's handler.
 */
public class DatesCallback4 extends ReplyCallback {
    public DatesCallback4(ActivityRegular56PanaChart activity) {
        super(activity.loadingDialog, body -> ActivityRegular56PanaChart.handleWalletResponse(activity, body));
    }
}

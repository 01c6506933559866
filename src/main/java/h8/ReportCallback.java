package h8;

/**
 * A report screen's reply, handed to the report screens' handler.
 */
public class ReportCallback extends ReplyCallback {
    public ReportCallback(ReportListActivity activity) {
        super(activity.loadingDialog, body -> ReportListActivity.handleReport(activity, body));
    }
}

package screens;

/**
 * The My Bid page under the name the regular bazar history uses.
 */
public class MyBidReportFragment extends h8.MyBidFragment {
}

package h8;

/**
 * A history screen's My Bid page: the user's bids, settled or not, in the screen's history.
 */
public class MyBidFragment extends HistoryListFragment {
    public MyBidFragment() {
        super(null, BIDS);
    }
}

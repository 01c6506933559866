package h8;

/**
 * A history screen's Loss page: the user's lost bids in the screen's history.
 */
public class LossFragment extends HistoryListFragment {
    public LossFragment() {
        super(null, LOSS);
    }
}

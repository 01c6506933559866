package h8;

/**
 * A history screen's Win page: the user's winning bids in the screen's history.
 */
public class WinFragment extends HistoryListFragment {
    public WinFragment() {
        super(null, WIN);
    }
}

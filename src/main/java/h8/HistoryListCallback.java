package h8;

import ha.b;
import ha.d_2;
import ha.n_2;

/**
 * The reply to a history page's request.
 */
public class HistoryListCallback implements d_2<String> {
    private final HistoryListFragment fragment;

    public HistoryListCallback(HistoryListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(b<String> call, n_2<String> response) {
        if (response.b() && response.b != null && fragment.isAdded()) {
            HistoryListFragment.handleHistory(fragment, response.b);
        }
    }

    @Override
    public void a(b<String> call, Throwable t) {
        t.printStackTrace();
    }
}

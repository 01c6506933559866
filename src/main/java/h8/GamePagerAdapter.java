package h8;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The game history's pages, Win, Cancel and My Bid, of the SSG games or of the other casino (WAC)
 * games as chosen when the adapter is made; the screen adds the tab titles in that order.
 */
public class GamePagerAdapter extends FragmentPagerAdapter {
    public final List<String> titles = new ArrayList<>();
    public final boolean isSsg;

    public GamePagerAdapter(FragmentManager fragmentManager, boolean isSsg) {
        super(fragmentManager);
        this.isSsg = isSsg;
    }

    @Override
    public Fragment getItem(int position) {
        String history = isSsg ? "ssg" : "wac";
        switch (position) {
            case 0:
                return HistoryListFragment.of(history, HistoryListFragment.WIN);
            case 1:
                return HistoryListFragment.of(history, HistoryListFragment.CANCEL);
            default:
                return HistoryListFragment.of(history, HistoryListFragment.BIDS);
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

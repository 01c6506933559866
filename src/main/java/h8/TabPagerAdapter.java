package h8;

import androidx.fragment.app.FragmentManager;

/**
 * The report pager adapter under the name the instant warli history uses.
 */
public class TabPagerAdapter extends ReportPagerAdapter {
    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}

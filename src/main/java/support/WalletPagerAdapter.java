package support;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pritador.project.om.InstantDepositFragment;
import com.pritador.project.om.WithdrawalFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The deposit/withdrawal screen's pages, named by tabTitles: the Deposit page (the instant deposit
 * form), then the Withdrawal page. The pages from startPosition on past the first are left out, so
 * 1 leaves the Deposit page alone.
 */
public class WalletPagerAdapter extends FragmentPagerAdapter {
    public final List<String> tabTitles = new ArrayList<>();
    public int startPosition;

    public WalletPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new InstantDepositFragment() : new WithdrawalFragment();
    }

    @Override
    public int getCount() {
        return tabTitles.size() - startPosition;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }
}

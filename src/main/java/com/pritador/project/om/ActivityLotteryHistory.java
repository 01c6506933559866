/*
 * Report screen with three tabs, Win, Loss and My Bid, each a fragment in a ViewPager with titles
 * from ReportPagerAdapter. setupPager builds a new adapter and fragments each time it is called,
 * once in onCreate and again from the reload icon, so reload replaces all three pages.
 */
package com.pritador.project.om;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pritador.game.six.R;

import compat.BaseActivity;

import h8.LossFragment;
import h8.MyBidFragment;
import h8.ReportPagerAdapter;
import h8.WinFragment;

public class ActivityLotteryHistory extends BaseActivity {

    public static final int DEFAULT_POSITION = 0;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * The order in which fragments and titles are added sets the tab order, and the two lists must
     * be added in step so each title matches its page.
     */
    public final void setupPager() {
        ReportPagerAdapter adapter = new ReportPagerAdapter(getSupportFragmentManager());
        WinFragment winFragment = new WinFragment();
        adapter.fragments.add(winFragment);
        adapter.titles.add("Win");
        LossFragment lossFragment = new LossFragment();
        adapter.fragments.add(lossFragment);
        adapter.titles.add("Loss");
        MyBidFragment myBidFragment = new MyBidFragment();
        adapter.fragments.add(myBidFragment);
        adapter.titles.add("My Bid");
        adapter.refresh();

        // A limit of 2 keeps both neighbours of any page alive, so with three tabs no page is
        // destroyed while switching.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lottery_history_activity_layout);

        getSupportActionBar().hide();
        tabLayout = (TabLayout) findViewById(R.id.tablayout_reports);
        viewPager = (ViewPager) findViewById(R.id.viewpager_reports);

        // Reload rebuilds the whole pager rather than refreshing the current fragment.
        ImageView reload = (ImageView) findViewById(R.id.dash_report_update);
        reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setupPager();
            }
        });
        setupPager();
    }


    public void back(View view) {
        finish();
    }


}

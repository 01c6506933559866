/*
 * Shows the user's history as three swipeable tabs: Win, Loss and My Bid. setupTabs builds a new
 * pager adapter with new fragment instances each time it runs, then attaches it to the ViewPager
 * and links the TabLayout to it. onCreate calls it once, and the refresh icon calls it again to
 * reload every page.
 */
package com.pritador.project.om;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pritador.game.six.R;

import e1.FragmentManager;

import h8.LossFragment;
import h8.MyBidFragment;
import h8.ReportPagerAdapter;
import h8.WinFragment;

import u.AppCompatActivity;

public class ActivityExchangeHistory extends AppCompatActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public final void setupTabs() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        // Fragments and titles are added in pairs, so each tab title matches the page at the same
        // index.
        ReportPagerAdapter pagerAdapter = new ReportPagerAdapter(supportFragmentManager);

        WinFragment winFrag = new WinFragment();
        pagerAdapter.fragments.add(winFrag);
        pagerAdapter.titles.add("Win");

        LossFragment lossFrag = new LossFragment();
        pagerAdapter.fragments.add(lossFrag);
        pagerAdapter.titles.add("Loss");

        MyBidFragment myBidFrag = new MyBidFragment();
        pagerAdapter.fragments.add(myBidFrag);
        pagerAdapter.titles.add("My Bid");

        pagerAdapter.notifyDataSetChanged();

        // With three pages, a limit of two keeps every page alive from any position, so switching
        // tabs does not recreate them.
        viewPager.setOffscreenPageLimit(2);

        viewPager.setAdapter(pagerAdapter);
        // Must follow setAdapter so the tabs take their titles from the attached adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchange_history_activity_layout);
        getSupportActionBar().hide();

        tabLayout = (TabLayout) findViewById(R.id.tablayout_reports);
        viewPager = (ViewPager) findViewById(R.id.viewpager_reports);

        ImageView dashUpdate = (ImageView) findViewById(R.id.dash_report_update);
        dashUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilding the adapter replaces the old fragments with new ones, which refreshes
                // all three pages.
                setupTabs();
            }
        });

        setupTabs();
    }
}

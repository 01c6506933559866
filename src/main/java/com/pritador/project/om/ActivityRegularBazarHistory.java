/*
 * Shows three report pages (Win, Lose and My Bid) in a ViewPager linked to a TabLayout. setupTabs
 * builds a new adapter with the three fragments and their titles, then attaches it to the pager
 * and the tabs. onCreate runs setupTabs once, the refresh button looks up the views again and runs
 * it again, and onResume asks the current adapter to refresh. onResume relies on setupTabs having
 * already run in onCreate.
 */
package com.pritador.project.om;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pritador.game.six.R;

import fragments.FragmentHost;

import h8.ReportPagerAdapter;
import screens.MyBidReportFragment;
import screens.LoseReportFragment;
import screens.WinReportFragment;

import java.util.Objects;

import base.BaseActivity;

public class ActivityRegularBazarHistory extends BaseActivity {
    public static final int defaultIndex = 0;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Replaced with a new instance on every setupTabs call.
     */
    public ReportPagerAdapter pagerAdapter;
    public ImageView refreshButton;

    public final void setupTabs() {
        FragmentHost fragmentManager = getFragmentHost();
        // Throws before any adapter is built if no fragment host is available.
        Objects.requireNonNull(fragmentManager);
        this.pagerAdapter = new ReportPagerAdapter((FragmentHost) fragmentManager);
        this.pagerAdapter.fragments.add(new WinReportFragment());
        this.pagerAdapter.titles.add("Win");
        this.pagerAdapter.fragments.add(new LoseReportFragment());
        this.pagerAdapter.titles.add("Lose");
        this.pagerAdapter.fragments.add(new MyBidReportFragment());
        this.pagerAdapter.titles.add("My Bid");
        // The adapter is refreshed after all three pages and titles are in place.
        this.pagerAdapter.refresh();
        // A limit of two keeps both other pages in memory alongside the visible one, since there
        // are only three.
        this.viewPager.setOffscreenPageLimit(2);
        this.viewPager.setAdapter(this.pagerAdapter);
        // Linking the tabs to the pager makes selecting a tab switch pages.
        this.tabLayout.setupWithViewPager(this.viewPager);
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regular_bazar_history_activity_layout);

        getSupportBar().hide();
        this.refreshButton = findViewById(R.id.dash_report_update);
        this.tabLayout = findViewById(R.id.tablayout_reports);
        this.viewPager = (ViewPager) findViewById(R.id.viewpager_reports);
        setupTabs();
        this.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap rebuilds the adapter and its three fragments from scratch.
                ActivityRegularBazarHistory.this.tabLayout = (TabLayout) ActivityRegularBazarHistory.this.findViewById(R.id.tablayout_reports);
                ActivityRegularBazarHistory.this.viewPager = (ViewPager) ActivityRegularBazarHistory.this.findViewById(R.id.viewpager_reports);
                ActivityRegularBazarHistory.this.setupTabs();
                ActivityRegularBazarHistory.this.refreshButton = (ImageView) ActivityRegularBazarHistory.this.findViewById(R.id.dash_report_update);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes whichever adapter setupTabs created last.
        this.pagerAdapter.refresh();
    }
}

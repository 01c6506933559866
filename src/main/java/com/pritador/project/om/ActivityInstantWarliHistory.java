/*
 * Shows three history tabs, Win, Lose and My Bid, in a ViewPager linked to a TabLayout. setupTabs
 * builds a new TabPagerAdapter holding one fragment and one title per tab, in matching order, and
 * attaches it. The refresh button looks up the views again and rebuilds the adapter. onResume
 * calls h() on the current adapter, which needs setupTabs to have run in onCreate first.
 */
package com.pritador.project.om;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pritador.game.six.R;

import h8.LoseFragment;
import h8.MyBidFragment;
import h8.TabPagerAdapter;
import h8.WinFragment;

import u.f_2;

public class ActivityInstantWarliHistory extends f_2 {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;
    public ImageView refreshButton;

    public final void setupTabs() {
        this.pagerAdapter = new TabPagerAdapter(t());

        WinFragment winFragment = new WinFragment();
        // Fragments and titles are added in pairs, so index i of fragments matches index i of
        // titles.
        this.pagerAdapter.fragments.add(winFragment);
        this.pagerAdapter.titles.add("Win");

        LoseFragment loseFragment = new LoseFragment();
        this.pagerAdapter.fragments.add(loseFragment);
        this.pagerAdapter.titles.add("Lose");

        MyBidFragment myBidFragment = new MyBidFragment();
        this.pagerAdapter.fragments.add(myBidFragment);
        this.pagerAdapter.titles.add("My Bid");

        this.pagerAdapter.h();
        // A limit of 2 keeps two pages on each side of the current one alive, so with three tabs
        // none are destroyed while swiping.
        this.viewPager.setOffscreenPageLimit(2);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.tabLayout.setupWithViewPager(this.viewPager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.instant_warli_history_activity_layout);
        getSupportActionBar().hide();
        this.refreshButton = (ImageView) findViewById(R.id.dash_report_update);
        this.tabLayout = (TabLayout) findViewById(R.id.tablayout_reports);
        this.viewPager = (ViewPager) findViewById(R.id.viewpager_reports);
        setupTabs();
        
        // Each click replaces pagerAdapter with a new one holding new fragment instances.
        this.refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityInstantWarliHistory.this.tabLayout = (TabLayout) ActivityInstantWarliHistory.this.findViewById(R.id.tablayout_reports);
                ActivityInstantWarliHistory.this.viewPager = (ViewPager) ActivityInstantWarliHistory.this.findViewById(R.id.viewpager_reports);
                ActivityInstantWarliHistory.this.setupTabs();
                ActivityInstantWarliHistory.this.refreshButton = (ImageView) ActivityInstantWarliHistory.this.findViewById(R.id.dash_report_update);
            }
        });
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.pagerAdapter.h();
    }
}

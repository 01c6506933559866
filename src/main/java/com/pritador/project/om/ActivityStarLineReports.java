package com.pritador.project.om;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pritador.game.six.R;

import h8.HistoryListFragment;
import h8.ReportPagerAdapter;
import u.f_2;

/**
 * The user's star line bids, opened from the history's star line row: the Win, Loss and My Bid
 * pages of the star line history, as the other history screens have them.
 */
public class ActivityStarLineReports extends f_2 {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /** The history the pages list. */
    public String history() {
        return "star_line";
    }

    public int title() {
        return R.string.title_star_line_reports;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_line_reports);
        ((TextView) findViewById(R.id.report_title)).setText(title());
        tabLayout = findViewById(R.id.tablayout_reports);
        viewPager = findViewById(R.id.viewpager_reports);
        ReportPagerAdapter adapter = new ReportPagerAdapter(getSupportFragmentManager());
        adapter.fragments.add(HistoryListFragment.of(history(), HistoryListFragment.WIN));
        adapter.titles.add("Win");
        adapter.fragments.add(HistoryListFragment.of(history(), HistoryListFragment.LOSS));
        adapter.titles.add("Loss");
        adapter.fragments.add(HistoryListFragment.of(history(), HistoryListFragment.BIDS));
        adapter.titles.add("My Bid");
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}

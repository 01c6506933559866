/*
 * Shows game history as three tabs: Win, Cancel and My Bid. A pair of radio buttons chooses
 * between two data sets through isSsgSelected. Each change of choice, a tap on the refresh icon
 * and the first creation all call setupTabs. It builds a new GamePagerAdapter for the current
 * choice and attaches it to the pager and tab strip. onResume asks the current adapter to refresh
 * its pages.
 */
package com.pritador.project.om;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pritador.game.six.R;

import e1.FragmentManager;

import h8.GamePagerAdapter;

import java.util.Objects;

import u.AppCompatActivity;

public class ActivityGameHistory extends AppCompatActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView updateButton;
    public RadioButton ssgRadio, wacRadio;
    /**
     * Read only when setupTabs builds the adapter, so changing it has no effect until setupTabs
     * runs.
     */
    public boolean isSsgSelected = true; // Default: SSG is selected
    public GamePagerAdapter pagerAdapter;

    public final void setupTabs() {
        FragmentManager sfm = Objects.requireNonNull((FragmentManager) getSupportFragmentManager());
        // The adapter receives the current choice, and then the titles are added in tab order.
        pagerAdapter = new GamePagerAdapter(sfm, isSsgSelected);

        pagerAdapter.titles.add("Win");
        pagerAdapter.titles.add("Cancel");
        pagerAdapter.titles.add("My Bid");

        pagerAdapter.notifyDataSetChanged();

        // With three pages, a limit of three keeps every page loaded.
        viewPager.setOffscreenPageLimit(3);

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_history);
        getSupportActionBar().hide();

        updateButton = (ImageView)
                findViewById(R.id.dash_report_update);
        tabLayout = (TabLayout) findViewById(R.id.tablayout_reports);
        viewPager = (ViewPager) findViewById(R.id.viewpager_reports);

        ssgRadio = (RadioButton) findViewById(R.id.rbSSG);
        wacRadio = (RadioButton) findViewById(R.id.rbWAC);

        // Set listeners for the radio buttons
        ssgRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the newly checked button acts; the callback with isChecked false does
                // nothing, so a switch rebuilds the tabs once.
                if (isChecked) {
                    isSsgSelected = true;
                    setupTabs();
                }
            }
        });

        wacRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isSsgSelected = false;
                    setupTabs();
                }
            }
        });

        // Must run in onCreate so pagerAdapter is set before onResume uses it.
        setupTabs();



        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupTabs();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after onCreate, so the adapter built there already exists.
        pagerAdapter.notifyDataSetChanged();
    }
}

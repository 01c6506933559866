/*
 * Runs a four-page intro carousel. A ViewPager fed by LayoutPagerAdapter shows each layout in
 * layoutIds, and a row of dot images marks the current page. A Next button and a Skip text move
 * the user on. Every page change goes through one OnPageChangeListener, which redraws the dots and
 * switches the button between "next" and "start". Next on the last page and Skip both open Sign_Up
 * and finish this activity, so back does not return to the intro.
 */
package com.pritador.project.om;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pritador.game.six.R;

import common.LayoutPagerAdapter;


import base.BaseActivity;

public class GuestLog extends BaseActivity {
    public ViewPager viewPager;
    //adapter
    public LayoutPagerAdapter pagerAdapter;
    //dots
    public LinearLayout dotsLayout;
    /**
     * Page the dots mark before any swipe; it must be a valid index into layoutIds, or no dot is
     * drawn as active.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Replaced by a new array on each updateDots call, one ImageView per entry of layoutIds.
     */
    public ImageView[] dotViews;
    //adding layout
    public int[] layoutIds = new int[]{R.layout.first_layout, R.layout.second_layout,
            R.layout.third_layout, R.layout.four_layout};
    //button
    public Button nextButton;
    public TextView skipView;

    /**
     * Clears the row and builds one fresh dot per page, giving the active drawable only to
     * position index. With four layouts and index 2, dots 0, 1 and 3 get default_dots and dot 2
     * gets active_dotts. An index outside 0..3 leaves every dot default.
     */
    public final void updateDots(int index) {
        if (dotsLayout != null) {
            dotsLayout.removeAllViews();
        }

        dotViews = new ImageView[layoutIds.length];

        for (int i = 0; i < layoutIds.length; i++) {
            dotViews[i] = new ImageView(this);
            if (i == index) {
                dotViews[i].setImageDrawable(this.getDrawable(R.drawable.active_dotts));
            } else {
                dotViews[i].setImageDrawable(this.getDrawable(R.drawable.default_dots));
            }

            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
            // setMargins takes raw pixels, so neighbouring dots sit 48 px apart (24 on each side)
            // whatever the screen density.
            layoutParams.setMargins(24, 0, 24, 0);

            dotsLayout.addView(dotViews[i], layoutParams);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest_log);
        getTitleBar().hide();

        nextButton = findViewById(R.id.next_b);
        skipView = findViewById(R.id.skip_tv);

        viewPager = findViewById(R.id.viewPager);
        // The adapter gets the same layoutIds array that the dots and the Next bound count, so
        // pages and dots stay in step.
        pagerAdapter = new LayoutPagerAdapter(layoutIds, this);
        viewPager.setAdapter(pagerAdapter);

        dotsLayout = findViewById(R.id.pager_dots);
        // dotsLayout must be looked up before this call, because updateDots adds views to it.
        // ViewPager does not fire onPageSelected for its starting page, so this call draws the
        // first state.
        updateDots(DEFAULT_INDEX);


        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                updateDots(position);

                // The last page is index layoutIds.length - 1, here 3. It shows "start" and
                // removes Skip with GONE; any earlier page restores "next" and makes Skip visible
                // again.
                if (position == layoutIds.length - 1) {
                    nextButton.setText("start");
                    skipView.setVisibility(View.GONE);
                } else {
                    nextButton.setText("next");
                    skipView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        };
        // The pager creates its listener list itself on the first registration.
        viewPager.addOnPageChangeListener(pageChangeListener);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is the current page + 1. From page 3 that gives 4, which fails the
                // bound check, so the click opens Sign_Up instead of paging.
                int position = viewPager.getCurrentItem() + 1;
                if (position < layoutIds.length) {
                    viewPager.setCurrentItem(position);
                } else {
                    Intent intent = new Intent(GuestLog.this, Sign_Up.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        skipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip leaves for Sign_Up from any page without stepping through the rest; finish
                // drops the intro from the back stack.
                Intent intent = new Intent(GuestLog.this, Sign_Up.class);
                startActivity(intent);
                finish();
            }
        });
    }
}

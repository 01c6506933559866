/*
 * Shows the user's wallet balance above a two-tab pager for deposit and withdrawal. onCreate
 * registers with EventBus, reads the employee id from preferences and builds the pager. onResume
 * asks the API for the balance each time the screen returns to the foreground and passes the reply
 * to WalletCallback. handleWalletResponse parses a JSON reply and hands the balance to
 * showWalletBalance, which displays it and caches it in preferences. A WithdrawCloseEvent, or the
 * hide_withdraw extra at launch, sets the adapter's startPosition to 1.
 */
package com.pritador.project.om;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import t8.ApiService;

import com.google.android.material.tabs.TabLayout;
import com.pritador.game.six.R;

import locator.ServiceLocator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import h8.BackClickListener;
import h8.LoadingDialog;
import h8.WalletCallback;
import support.WalletPagerAdapter;
import support.WithdrawCloseEvent;

import utils.AppUtils;

public class ActivityDepositWithdrawal extends AppCompatActivity {

    public ImageView backButton;

    public TextView walletAmountText;

    public WalletPagerAdapter pagerAdapter;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public String employeeId;
    public ApiService apiService;
    public LoadingDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deposit_withdrawal_layout);
        // Pairs with the unregister call in onDestroy, so onWithdrawCloseEvent stops receiving
        // events once the activity is gone.
        EventBus.getDefault().register(this);
        getSupportActionBar().hide();

        backButton = findViewById(R.id.img_back);
        walletAmountText = findViewById(R.id.txt_wallet_amount);
        tabLayout = findViewById(R.id.tablayout_reports);
        viewPager = findViewById(R.id.viewpager_reports);
        /*initialize parameter*/
        employeeId = AppUtils.getPrefs(this).getString("sp_emp_id", null);
        progressDialog = new LoadingDialog(this);
        // Unlike the bank details screen, this screen takes its service from the shared
        // ServiceLocator instance.
        apiService = ServiceLocator.getInstance().create(ApiService.class);

        backButton.setOnClickListener(new BackClickListener(this));

        pagerAdapter = new WalletPagerAdapter(getSupportFragmentManager());
        // Tabs are added in order, so index 0 is Deposit and index 1 is Withdrawal;
        // notifyDataSetChanged makes the adapter pick up the titles.
        pagerAdapter.tabTitles.add("Deposit");
        pagerAdapter.tabTitles.add("Withdrawal");
        pagerAdapter.notifyDataSetChanged();
        // A limit of 2 covers both pages, so neither is destroyed when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        Intent intent = getIntent();
        // When the screen is launched with hide_withdraw true, startPosition is set to 1; a
        // missing extra defaults to false and leaves it unchanged.
        if(intent.getBooleanExtra("hide_withdraw", false)) {
            pagerAdapter.startPosition = 1;
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Parses the server reply: a Code of "200" passes the data field to showWalletBalance, and any
     * other code shows the message in a toast. optString turns a numeric 200 into "200" and a
     * missing key into an empty string, so a missing Code also ends in the toast. Text that is not
     * JSON shows "Wallet Balance not Found!".
     */
    public static void handleWalletResponse(ActivityDepositWithdrawal activity, String walletResponse) {
        try {
            JSONObject jsonObject = new JSONObject(walletResponse);
            String Code = jsonObject.optString("Code");
            String message = jsonObject.optString("message");
            String walletBalance = jsonObject.optString("data");

            if (Code.equals("200")) {

                activity.showWalletBalance(walletBalance);

            } else {
                Toast.makeText(activity, "" + message, Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException jE) {
            jE.printStackTrace();
            Toast.makeText(activity, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        /*Check if Employee id not null*/
        if (!AppUtils.isNotEmpty(employeeId)) {
            return;
        }

        try {
            /*show loading dialog*/
            progressDialog.dialog.show();

            /*call wallet api which return us wallet balance*/
            try {
                // Runs on every resume, so the balance is fetched again each time this screen
                // comes back into view.
                apiService.getWalletBalance(employeeId).enqueue(new WalletCallback(this));
            } catch (Exception e) {
                // If enqueue throws at once, no callback will close the dialog, so it is hidden
                // here.
                progressDialog.hide();
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The text view is updated even with an empty value; only a non-empty balance is saved under
     * sp_wallet, and an empty one shows a toast instead.
     */
    public final void showWalletBalance(String walletAmount) {

        walletAmountText.setText(walletAmount);

        //update wallet amount in preferences
        if (AppUtils.isNotEmpty(walletAmount)) {
            /*get sp instance store*/
            SharedPreferences appTool = AppUtils.getPrefs(this);

            /*get sp editor*/
            SharedPreferences.Editor editor = appTool.edit();

            /*Update value in editor*/
            editor.putString("sp_wallet", walletAmount);

            /*apply value to sp*/
            editor.apply();

        } else {
            Toast.makeText(this, "Wallet Balance not Found!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Delivered on the main thread, so the adapter can be changed here even when the event is
     * posted from a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWithdrawCloseEvent(WithdrawCloseEvent event) {
        pagerAdapter.startPosition = 1;
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

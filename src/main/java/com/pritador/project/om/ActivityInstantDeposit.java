/*
 * Shows the instant-deposit screen and, as soon as it is created, shows a loading dialog and
 * requests the wallet for the id stored under "sp_emp_id". DepositCallback handles the response,
 * and the service comes from ServiceLocator's shared Retrofit instance.
 */
package com.pritador.project.om;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pritador.game.six.R;

import h8.DepositCallback;
import h8.LoadingDialog;

import s8.AppUtils;

import t8.ApiService;

import u.f_2;

import locator.ServiceLocator;

public class ActivityInstantDeposit extends f_2 {
    public TextView tvWallet;
    public LoadingDialog loadingDialog;
    public ApiService apiService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instant_deposit_layout);
        getSupportActionBar().hide();
        tvWallet = findViewById(R.id.tvWallet);
        loadingDialog = new LoadingDialog(this);
        apiService = ServiceLocator.getRetrofit().b(ApiService.class);
        loadingDialog.dialog.show();
        r1.a sharedPreferences = (r1.a) AppUtils.getPrefs(this);
        String dp_id = sharedPreferences.getString("sp_emp_id", null);
        // The request is sent even if no id is stored, in which case dp_id is null.
        apiService.getWallet(dp_id).D(new DepositCallback(this));
    }

    public void back(View view) {
        finish();
    }
}

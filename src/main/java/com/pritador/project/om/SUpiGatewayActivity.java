/*
 * Lets the user pick a UPI app for a payment and passes the payment details on to OurUpiActivity.
 * onCreate builds an ApiService with the same client, converter and base-URL setup that
 * SessionService repeats. It then shows the loading dialog and requests gateway details, handing
 * the reply to ApiCallback. The five public handlers share one shape. Each checks that one
 * hard-coded package is installed, and if not, logs, shows a toast and stays on this screen.
 * Otherwise it copies the UPI_ID, MERCHANT_CODE, NAME, NOTE and AMOUNT extras from the launching
 * intent into a new intent, adds its own label under UPI_NAME, starts it and closes this screen.
 */
package com.pritador.project.om;

import a8.c_2;
import a8.e_2;
import a8.x_2;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import t8.ApiService;

import c8.o_2;

import com.pritador.game.six.R;

import common.CommonUtils;

import handlers.ApiCallback;
import h8.LoadingDialog;

import ja.k_2;

import m9.e0_2;

import u.f_2;

import util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class SUpiGatewayActivity extends f_2 {

    /**
     * Assigned in onCreate, so it is null until then; any call before onCreate finishes would
     * fail.
     */
    public ApiService apiService;
    /**
     * Created in onCreate before the gateway request, so it already exists when it is shown there.
     */
    public LoadingDialog loadingDialog;
    public LinearLayout paytmLayout, bhimLayout, amazonPayLayout, phonePeLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supi_gateway);
        // Must be built before the show call further down, which reads its dialog field.
        loadingDialog = new LoadingDialog(this);
        LinearLayout googlePayLayout = findViewById(R.id.llsUpiGooglePay);
        paytmLayout = findViewById(R.id.llsUpiPaytm);
        bhimLayout = findViewById(R.id.llsUpiBhim);
        amazonPayLayout = findViewById(R.id.llsUpiAmazonPay);
        phonePeLayout = findViewById(R.id.llsUpiPhonePe);

        // Set up the Action Bar
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        final aa.a logging = new aa.a();
        e0_2 httpClient = new e0_2(AppUtils.clientBuilder(logging, aa.a.a_2.BODY, logging));
        e_2 clientConfig = new e_2(o_2.l, c_2.IDENTITY, new HashMap<>(), false, false, false, true, false, true, false, x_2.DEFAULT, AppUtils.factoryList(new ArrayList<>(), new ArrayList<>()));
        // All requests from this service resolve against this base URL. SessionService repeats the
        // same value, so changing it here does not change the session checks.
        ha.o_2.b baseUrlConfig = AppUtils.retrofitBuilder("https://games.example/");
        ia.a apiCallAdapter = AppUtils.gsonFactory(baseUrlConfig.d, new k_2(), clientConfig);
        // A new ApiService is built each time the activity is created; it must be assigned before
        // the request below uses it.
        apiService = (ApiService) AppUtils.createService(baseUrlConfig.d, apiCallAdapter, baseUrlConfig, httpClient, ApiService.class);
        // Shown before the request is issued so it is visible while waiting; nothing in this class
        // dismisses it, so that is left to the code handling the reply.
        loadingDialog.dialog.show();
        // The reply is handled by ApiCallback, which receives this activity as its only argument.
        apiService.getGatewayDetails().D(new ApiCallback(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishing first closes this screen whatever the superclass does; the method still
        // returns the superclass result.
        finish(); // This will finish the current activity and return to the previous one
        return super.onSupportNavigateUp();
    }

    /**
     * The View argument is never read, and the other four handlers behave the same way. Each
     * handler differs only in the package it checks and the UPI_NAME label it sends.
     */
    public void sUpiAmazonPay(View view) {
        String packageName = "in.amazon.mShop.android.shopping";
        String upiName = "AmazonPay";
        // When the package is missing, the method returns before reading any extras, so the user
        // stays here and can pick another app.
        if (!CommonUtils.isAppInstalled(packageName, getPackageManager())){
            Log.e("SUpiGateway", "UPI App with package '" + packageName + "' is not installed on this device.");
            Toast.makeText(this, "UPI App with package '" + packageName + "' is not installed on this device.", Toast.LENGTH_SHORT).show();
            return;
        }
        // getStringExtra returns null for any extra the launching intent lacks, and that null is
        // forwarded unchanged; no value is checked here.
        Intent intent = getIntent();
        String upiId = intent.getStringExtra("UPI_ID");
        String upiCode = intent.getStringExtra("MERCHANT_CODE");
        String upiName1 = intent.getStringExtra("NAME");
        String upiNote = intent.getStringExtra("NOTE");
        String amount = getIntent().getStringExtra("AMOUNT");
        Intent intent1 = new Intent(this, OurUpiActivity.class);
        // UPI_NAME carries this handler's label, not the package name. For example, tapping this
        // option sends "AmazonPay" while the installed-app check used the package string above.
        intent1.putExtra("UPI_NAME", upiName);
        intent1.putExtra("AMOUNT", amount);
        intent1.putExtra("UPI_ID", upiId);
        intent1.putExtra("MERCHANT_CODE", upiCode);
        intent1.putExtra("NAME", upiName1);
        intent1.putExtra("NOTE", upiNote);
        startActivity(intent1);
        // Finishing after startActivity removes this picker from the back stack, so pressing back
        // in OurUpiActivity skips over it.
        finish();
    }

    public void sUpiBhim(View view) {
        String packageName = "in.org.npci.upiapp";
        String upiName = "Bhim";
        // Same guard as the other handlers; the toast text includes the package name so the user
        // sees which app is missing.
        if (!CommonUtils.isAppInstalled(packageName, getPackageManager())){
            Log.e("SUpiGateway", "UPI App with package '" + packageName + "' is not installed on this device.");
            Toast.makeText(this, "UPI App with package '" + packageName + "' is not installed on this device.", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = getIntent();
        String upiId = intent.getStringExtra("UPI_ID");
        String upiCode = intent.getStringExtra("MERCHANT_CODE");
        String upiName1 = intent.getStringExtra("NAME");
        String upiNote = intent.getStringExtra("NOTE");
        String amount = getIntent().getStringExtra("AMOUNT");
        Intent intent1 = new Intent(this, OurUpiActivity.class);
        intent1.putExtra("UPI_NAME", upiName);
        intent1.putExtra("AMOUNT", amount);
        intent1.putExtra("UPI_ID", upiId);
        intent1.putExtra("MERCHANT_CODE", upiCode);
        intent1.putExtra("NAME", upiName1);
        intent1.putExtra("NOTE", upiNote);
        startActivity(intent1);
        finish();
    }

    /**
     * Identical flow to the other handlers, keyed to its own package and the "GooglePay" label.
     */
    public void sUpiGooglePay(View view) {
        String packageName = "com.google.android.apps.nbu.paisa.user";
        String upiName = "GooglePay";
        if (!CommonUtils.isAppInstalled(packageName, getPackageManager())){
            Log.e("SUpiGateway", "UPI App with package '" + packageName + "' is not installed on this device.");
            Toast.makeText(this, "UPI App with package '" + packageName + "' is not installed on this device.", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = getIntent();
        String upiId = intent.getStringExtra("UPI_ID");
        String upiCode = intent.getStringExtra("MERCHANT_CODE");
        String upiName1 = intent.getStringExtra("NAME");
        String upiNote = intent.getStringExtra("NOTE");
        String amount = getIntent().getStringExtra("AMOUNT");
        Intent intent1 = new Intent(this, OurUpiActivity.class);
        intent1.putExtra("UPI_NAME", upiName);
        intent1.putExtra("AMOUNT", amount);
        intent1.putExtra("UPI_ID", upiId);
        intent1.putExtra("MERCHANT_CODE", upiCode);
        intent1.putExtra("NAME", upiName1);
        intent1.putExtra("NOTE", upiNote);
        startActivity(intent1);
        finish();
    }

    /**
     * Identical flow to the other handlers, keyed to its own package and the "Paytm" label.
     */
    public void sUpiPaytm(View view) {
        String packageName = "net.one97.paytm";
        String upiName = "Paytm";
        if (!CommonUtils.isAppInstalled(packageName, getPackageManager())){
            Log.e("SUpiGateway", "UPI App with package '" + packageName + "' is not installed on this device.");
            Toast.makeText(this, "UPI App with package '" + packageName + "' is not installed on this device.", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = getIntent();
        String upiId = intent.getStringExtra("UPI_ID");
        String upiCode = intent.getStringExtra("MERCHANT_CODE");
        String upiName1 = intent.getStringExtra("NAME");
        String upiNote = intent.getStringExtra("NOTE");
        String amount = getIntent().getStringExtra("AMOUNT");
        Intent intent1 = new Intent(this, OurUpiActivity.class);
        intent1.putExtra("UPI_NAME", upiName);
        intent1.putExtra("AMOUNT", amount);
        intent1.putExtra("UPI_ID", upiId);
        intent1.putExtra("MERCHANT_CODE", upiCode);
        intent1.putExtra("NAME", upiName1);
        intent1.putExtra("NOTE", upiNote);
        startActivity(intent1);
        finish();
    }

    /**
     * Identical flow to the other handlers, keyed to its own package and the "PhonePe" label.
     */
    public void sUpiPhonePe(View view) {
        String packageName = "com.phonepe.app";
        String upiName = "PhonePe";
        if (!CommonUtils.isAppInstalled(packageName, getPackageManager())){
            Log.e("SUpiGateway", "UPI App with package '" + packageName + "' is not installed on this device.");
            Toast.makeText(this, "UPI App with package '" + packageName + "' is not installed on this device.", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = getIntent();
        String upiId = intent.getStringExtra("UPI_ID");
        String upiCode = intent.getStringExtra("MERCHANT_CODE");
        String upiName1 = intent.getStringExtra("NAME");
        String upiNote = intent.getStringExtra("NOTE");
        String amount = getIntent().getStringExtra("AMOUNT");

        Intent intent1 = new Intent(this, OurUpiActivity.class);
        intent1.putExtra("UPI_NAME", upiName);
        intent1.putExtra("AMOUNT", amount);
        intent1.putExtra("UPI_ID", upiId);
        intent1.putExtra("MERCHANT_CODE", upiCode);
        intent1.putExtra("NAME", upiName1);
        intent1.putExtra("NOTE", upiNote);
        // The forwarded intent holds the five copied extras plus UPI_NAME, and nothing else from
        // the original intent.
        startActivity(intent1);
        finish();
    }
}

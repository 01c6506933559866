/*
 * Shows the landing screen, builds an API client and asks the server for the app configuration
 * while a loading dialog is up, handing the reply to a ConfigCallback that is given this activity.
 * Two button handlers open the sign in or sign up screen and finish this one.
 */
package com.pritador.project.om;

import a8.CallAdapterMode;
import a8.ClientConfig;
import a8.NameMapping;

import aa.HttpLogInterceptor;
import aa.HttpLogInterceptor.LogLevel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import c8.ExclusionPolicy;

import com.pritador.game.six.R;

import h8.ConfigCallback;
import h8.LoadingDialog;

import ha.RetrofitBuilder.BaseUrlConfig;

import ia.ApiCallAdapter;

import ja.ConverterFactory;

import m9.HttpClient;
import m9.HttpClient.ClientBuilderFactory;

import t8.ApiService;

import u.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Main landing screen; loads the app configuration and offers sign in and sign up.
 */
public class MainActivity extends BaseActivity {
    public LoadingDialog loadingDialog;
    public ApiService apiService;
    public ImageView bgImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        this.getDelegate().setup();

        // Created before the request below shows it; the ConfigCallback is given this activity, so
        // it can reach this public field when the reply arrives.
        this.loadingDialog = new LoadingDialog(this);
        this.bgImage = (ImageView)this.findViewById(R.id.ivMainBg);
        
        // The client, converter and call adapter are all built here rather than taken from the
        // shared locator, so each creation of this screen gets its own service instance.
        HttpLogInterceptor logInterceptor = new HttpLogInterceptor();
        ClientBuilderFactory clientBuilderFactory = m2.AppUtils.createClientBuilder(logInterceptor, LogLevel.BODY, logInterceptor);
        HttpClient httpClient = new HttpClient(clientBuilderFactory);
        ExclusionPolicy exclusionPolicy = ExclusionPolicy.DEFAULT;
        CallAdapterMode callAdapterMode = CallAdapterMode.DEFAULT;
        NameMapping nameMapping = NameMapping.IDENTITY;
        HashMap map = new HashMap<>();
        ArrayList factories = m2.AppUtils.combineLists(new ArrayList<>(), new ArrayList<>());
        ClientConfig clientConfig = new ClientConfig(exclusionPolicy, nameMapping, map, false, false, false, true, false, true, false, callAdapterMode, factories);
        BaseUrlConfig baseUrlConfig = m2.AppUtils.createBaseUrl("https://game-server.example/");
        ConverterFactory converterFactory = new ConverterFactory();
        ApiCallAdapter apiCallAdapter = m2.AppUtils.createCallAdapter(baseUrlConfig.baseUrl, converterFactory, clientConfig);
        apiService = (ApiService) m2.AppUtils.createService(baseUrlConfig.baseUrl, apiCallAdapter, baseUrlConfig, httpClient, ApiService.class);
        // Shown just before the request is queued, so the screen is covered until the
        // configuration reply arrives; this class never dismisses it itself.
        this.loadingDialog.dialog.show();

        // enqueue does not block, so onCreate returns at once and the reply is handled later by
        // the callback.
        this.apiService.getConfig("onlinematka").enqueue(new ConfigCallback(this));

    }
    
    /**
     * Navigate to sign in screen
     */
    public void SignIn(View view) {
        this.startActivity(new Intent(this, Sign_in.class));
        // finish removes the landing screen from the back stack, so pressing Back on the sign in
        // screen does not come back here; sign up below does the same.
        this.finish();
    }
    
    /**
     * Navigate to sign up screen
     */
    public void SignUp(View view) {
        this.startActivity(new Intent(this, Sign_Up.class));
        this.finish();
    }

}

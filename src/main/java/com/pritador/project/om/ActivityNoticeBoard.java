/*
 * Notice board screen: onCreate binds the RecyclerView, builds an HTTP client with body logging
 * and 100-second timeouts, creates the ApiService and at once requests the notices. The loading
 * dialog is shown before the request, and NoticeCallback receives the reply; this class itself
 * never fills notices or sets an adapter.
 */
package com.pritador.project.om;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import t8.ApiService;

import com.pritador.game.six.R;

import compat.BaseActivity;

import converter.ApiCallAdapter;

import gson.FieldNamingPolicy;
import gson.Gson;
import gson.LongSerializationPolicy;

import gsoninternal.Excluder;

import http.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import logging.HttpLogInterceptor;

import model.Notice;

import rest.RetrofitBuilder;

import scalars.ConverterFactory;

import support.AppUtils;

import h8.LoadingDialog;
import ui.NoticeCallback;

public class ActivityNoticeBoard extends BaseActivity {

    public List<Notice> notices = new ArrayList<>();
    public RecyclerView noticeList;
    public ApiService apiService;
    public LoadingDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_board);
        getSupportActionBar().hide();
        noticeList = (RecyclerView) findViewById(R.id.list_notice_board);
        progressDialog = new LoadingDialog(this);


        HttpLogInterceptor okHttp3Integrator = new HttpLogInterceptor();
        okHttp3Integrator.setLevel(HttpLogInterceptor.LogLevel.BODY);

        HttpClient.ClientBuilderFactory clientBuilder = new HttpClient.ClientBuilderFactory();
        // Connect and read timeouts are both 100 seconds.
        clientBuilder.setConnectTimeout(100L, TimeUnit.SECONDS);
        clientBuilder.setReadTimeout(100L, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(okHttp3Integrator);
        HttpClient okHttpClient = new HttpClient(clientBuilder);
        Gson gson = new Gson(Excluder.DEFAULT, FieldNamingPolicy.IDENTITY, new HashMap(), false, false, false, true, false, true, false, LongSerializationPolicy.DEFAULT, AppUtils.combineLists(new ArrayList(), new ArrayList()));
        RetrofitBuilder.BaseUrlConfig baseUrlConfig = AppUtils.createBaseUrlConfig("https://bets.example/");
        ConverterFactory factory = new ConverterFactory();
        ApiCallAdapter apiCallAdapter = AppUtils.createCallAdapter(baseUrlConfig.factories, factory, gson);

        apiService = (ApiService) AppUtils.createService(baseUrlConfig.factories, apiCallAdapter, baseUrlConfig, okHttpClient, ApiService.class);
        // Shown before the request so the screen waits while NoticeCallback handles the reply.
        progressDialog.dialog.show();
        apiService.getNotices("onlinematka").enqueue(new NoticeCallback(this));

    }


}

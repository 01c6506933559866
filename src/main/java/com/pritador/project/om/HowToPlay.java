/*
 * Shows the how-to-play screen. It assembles a REST client from the project's own http, converter
 * and config classes, sends getHowToPlay and hands the reply to HowToPlayCallback, with a loading
 * dialog up while the call runs. A link text opens the YouTube video named by videoId, in the
 * YouTube app or, when no app takes that scheme, in a browser.
 */
package com.pritador.project.om;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import t8.ApiService;

import base.BaseActivity;

import com.pritador.game.six.R;

import common.HowToPlayCallback;
import h8.LoadingDialog;

import convert.ApiCallAdapter;

import helpers.InlineHelper;

import http.HttpClient;

import json.FieldExclusion;

import logging.HttpLogInterceptor;

import net.RestClient;

import scalar.ConverterFactory;

import serial.CallAdapterMode;
import serial.ClientConfig;
import serial.NameMapping;

import java.util.ArrayList;
import java.util.HashMap;

public class HowToPlay extends BaseActivity {
    public ApiService service;
    public LoadingDialog loadingDialog;
    public TextView youtubeText;

    /**
     * Read only when the link is clicked; nothing in this class assigns it.
     */
    public String videoId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_play);
        getTitleBar().hide();
        loadingDialog = new LoadingDialog(this);

        TextView textView = findViewById(R.id.how_to_play);
        youtubeText = findViewById(R.id.txt_youtube);

        // The same interceptor object goes to newClientBuilder twice, together with BODY as its
        // level.
        HttpLogInterceptor logInterceptor = new HttpLogInterceptor();
        HttpClient.Builder clientBuilder = InlineHelper.newClientBuilder(logInterceptor,
                HttpLogInterceptor.Level.BODY, logInterceptor);
        HttpClient client = new HttpClient(clientBuilder);
        FieldExclusion exclusion = FieldExclusion.DEFAULT;
        CallAdapterMode adapterMode = CallAdapterMode.DEFAULT;
        NameMapping nameMapping = NameMapping.IDENTITY;
        HashMap map = new HashMap<>();
        ArrayList list = InlineHelper.joinLists(new ArrayList<>(), new ArrayList<>());
        ClientConfig config = new ClientConfig(exclusion, nameMapping, map, false, false, false, true, false,
                true, false, adapterMode, list);
        // Service calls resolve against this base URL. converterFor and createService both receive
        // restBuilder.factories, so the adapter and the service share one factory list.
        RestClient.Builder restBuilder = InlineHelper.newRestBuilder("https://games.example/");
        ConverterFactory converterFactory = new ConverterFactory();
        ApiCallAdapter callAdapter = InlineHelper.converterFor(restBuilder.factories, converterFactory, config);
        service = (ApiService) InlineHelper.createService(restBuilder.factories, callAdapter, restBuilder, client,
                ApiService.class);
        // Shown before enqueue so it covers the whole request; this class never dismisses it
        // itself.
        loadingDialog.dialog.show();
        service.getHowToPlay().enqueue(new HowToPlayCallback(this));

        youtubeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app-scheme intent is tried first. startActivity throws
                // ActivityNotFoundException when nothing handles vnd.youtube, and the catch then
                // opens the watch URL built from the same videoId.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + videoId));
                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" +videoId));

                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(webIntent);
                }
            }
        });
    }

    /**
     * Has the single-View signature that an XML onClick attribute needs; it closes the screen.
     */
    public void back(View view) {
        finish();
    }

}

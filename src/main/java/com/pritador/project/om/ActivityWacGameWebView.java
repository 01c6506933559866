/*
 * Opens a game in a full-screen WebView. onCreate builds an ApiService and shows the loader. It
 * then encrypts and encodes the event id, parent, provider and stored employee id, and requests
 * the game URL with GameUrlCallback. loadGameUrl configures the WebView and loads the returned
 * URL. onCreate calls c_2.b().j on this activity and onDestroy calls c_2.b().l, and
 * onSessionLogoutEvent, which runs on the main thread, closes the screen the same way a back press
 * does.
 */
package com.pritador.project.om;

import a8.e_2;
import a8.x_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import c8.o_2;

import com.pritador.game.six.R;

import ea.c_2;
import ea.m_2;

import h8.CryptoHelper;
import common.GameUrlCallback;
import h8.LoadingDialog;
import common.SessionLogoutEvent;

import ja.k_2;

import java.util.ArrayList;
import java.util.HashMap;

import m9.e0_2;

import org.greenrobot.eventbus.ThreadMode;

import support.Shortcuts;

import utils.AppUtils;

import t8.ApiService;

import u.f_2;

public class ActivityWacGameWebView extends f_2 {

    public LoadingDialog loader;
    public WebView webView;
    public ApiService apiService;

    /**
     * Takes the URL from the game-URL reply. The WebView is looked up only here, so webView stays
     * null until a URL arrives. JavaScript and DOM storage are enabled. Wide viewport together
     * with overview mode fits the page to the screen width, and zoom is turned off.
     */
    public static void loadGameUrl(ActivityWacGameWebView activity, String url) {
        activity.webView = activity.findViewById(R.id.web_course_e_jodi);
        activity.webView.getSettings().setLoadsImagesAutomatically(true);
        activity.webView.getSettings().setJavaScriptEnabled(true);
        activity.webView.getSettings().setDomStorageEnabled(true);
        activity.webView.setScrollBarStyle(0);
        activity.webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        activity.webView.getSettings().setLoadWithOverviewMode(true);
        activity.webView.getSettings().setUseWideViewPort(true);
        activity.webView.getSettings().setBuiltInZoomControls(false);
        activity.webView.getSettings().setSupportZoom(false);
        activity.webView.setWebChromeClient(new WebChromeClient());
        String bazar = activity.getIntent().getStringExtra("bazar");
        // Worli-Instant loads the same URL with its app parameter replaced
        String gameUrl = bazar != null && bazar.equals("Worli-Instant")
            ? Shortcuts.concat(url.substring(0, url.indexOf("app=")), "app=OM") : url;
        activity.webView.loadUrl(gameUrl);
    }

    @Override
    public void onBackPressed() {
        // The null check is needed because webView is assigned only once a URL is loaded. The
        // WebView is stopped, emptied and destroyed before finish, and
        // GameCloseHandler.onGameClosed is called last.
        if (webView != null) {
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
        }
        finish();
        GameCloseHandler.onGameClosed();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wac_game_view);
        c_2.b().j(this);
        getSupportActionBar().hide();
        loader = new LoadingDialog(this);

        aa.a loggingInterceptor = new aa.a();
        e0_2.a okHttpClient = Shortcuts.newClientBuilder(
            loggingInterceptor,
            aa.a.a_2.BODY,
            loggingInterceptor
        );
        e0_2 httpClient = new e0_2(okHttpClient);
        o_2 excluder = o_2.l;
        x_2 longPolicy = x_2.DEFAULT;
        a8.c_2 namingPolicy = a8.c_2.IDENTITY;
        HashMap map = new HashMap<>();
        ArrayList factories = Shortcuts.joinLists(new ArrayList<>(), new ArrayList<>());

        e_2 clientConfig = new e_2(
            excluder,
            namingPolicy,
            map,
            false,
            false,
            false,
            true,
            false,
            true,
            false,
            longPolicy,
            factories
        );
        ha.o_2.b baseUrlConfig = Shortcuts.retrofitBuilder(
            "https://backend.example/"
        );
        k_2 converterFactory = new k_2();
        ia.a callFactory = Shortcuts.addConverters(
            baseUrlConfig.d,
            converterFactory,
            clientConfig
        );
        Object retrofitInstance = Shortcuts.createService(
            baseUrlConfig.d,
            callFactory,
            baseUrlConfig,
            httpClient,
            ApiService.class
        );
        apiService = (ApiService) retrofitInstance;

        // The loader is dismissed here only if preparing the request fails.
        loader.dialog.show();

        Intent i = getIntent();

        r1.a prefs = (r1.a) AppUtils.getPrefs(this);
        String empId = prefs.getString("sp_emp_id", null);

        String eventId = i.getStringExtra("id");
        String provider = i.getStringExtra("parent");
        String providerCode = i.getStringExtra("provider");

        CryptoHelper crypto = new CryptoHelper();
        try {

            // Each value is encrypted and then encoded, always in that order, before it goes into
            // the request. If any step throws, no request is sent, the loader is dismissed and the
            // screen closes.
            eventId = crypto.encrypt(eventId);
            eventId = CryptoHelper.encode(eventId);
            provider = crypto.encrypt(provider);
            provider = CryptoHelper.encode(provider);
            providerCode = crypto.encrypt(providerCode);
            providerCode = CryptoHelper.encode(providerCode);
            empId = crypto.encrypt(empId);
            empId = CryptoHelper.encode(empId);
            GameUrlCallback gameUrlCallback = new GameUrlCallback(this);
            apiService.getGameUrl(eventId, provider, providerCode, empId).D(gameUrlCallback);

        } catch (Exception e) {
            e.printStackTrace();
            loader.dialog.dismiss();
            finish();
        }


    }

    /**
     * Reacts to a session logout by running the full onBackPressed teardown on the main thread.
     */
    @m_2(threadMode = ThreadMode.MAIN) public void onSessionLogoutEvent(SessionLogoutEvent event) {
        onBackPressed();
    }

    @Override public void onDestroy() {
        c_2.b().l(this);
        super.onDestroy();
    }


    /**
     * Unlike onBackPressed, this only finishes the screen. It skips the WebView teardown and the
     * GameCloseHandler call.
     */
    public void back(View view) {

        finish();
    }


}

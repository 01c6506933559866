/*
 * Verifies the stored user id with the server and then shows a game page in a WebView. onCreate
 * shows the loading layout, hides the WebView, encrypts and encodes the "sp_emp_id" value with
 * CryptoHelper and sends it through verifyUser with an SsgCallback. requestGame sends rootModel
 * through startGame with a PageCallback. A failure starting either call swaps the loading layout
 * for the WebView. SsgWebViewClient keeps same-host pages in the WebView and closes the screen or
 * hands off for some URL prefixes. Both a back press and a session-logout event tear down the
 * WebView and finish.
 */
package com.pritador.project.om;

import a8.e_2;
import a8.x_2;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import t8.ApiService;

import c8.o_2;

import com.pritador.game.six.R;
import com.pritador.project.om.DataModel.Request;
import com.pritador.project.om.DataModel.Root;

import common.CommonUtils;

import ea.c_2;
import ea.m_2;

import ja.k_2;

import java.util.ArrayList;
import java.util.HashMap;

import m9.e0_2;

import org.greenrobot.eventbus.ThreadMode;

import h8.CryptoHelper;
import h8.LoadingDialog;
import support.PageCallback;
import common.SessionLogoutEvent;
import support.SsgCallback;

import u.f_2;

import util.AppUtils;

public class ActivitySsg extends f_2 {
    public LinearLayout loadingLayout;
    public Request requestModel;
    public WebView webView;
    public ApiService api;
    public Root rootModel;
    /**
     * hostName is compared with the host of each URL the WebView navigates to.
     */
    public String hostName = "";

    /**
     * rootModel is sent as it stands when this runs. The println and log record only the call
     * object's string form.
     */
    public static void requestGame(ActivitySsg ssg) {
        try {
            ha.b<String> call = ssg.api.startGame(ssg.rootModel);
            System.out.println(call);
            Log.d("testing_request", call.toString());
            call.D(new PageCallback(ssg));
        } catch (Exception e) {
            ssg.loadingLayout.setVisibility(View.GONE);
            ssg.webView.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
    }

    @TargetApi(21)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_spade_game);
        // The registration through c_2.b() is paired with l in onDestroy.
        c_2.b().j(this);
        getSupportActionBar().hide();

        new LoadingDialog(this);
        r1.a prefsStore = (r1.a) CommonUtils.getPrefs(this);
        prefsStore.getString("sp_emp_id", null);
        prefsStore.getString("sp_emp_name", null);

        aa.a interceptor = new aa.a();
        e0_2.a clientFactory = AppUtils.createClientBuilder(interceptor, aa.a.a_2.BODY, interceptor);

        e0_2 httpClient = new e0_2(clientFactory);

        e_2 clientConfig = new e_2(
                o_2.l,
                a8.c_2.IDENTITY,
                new HashMap<>(),
                false,
                false,
                false,
                true,
                false,
                true,
                false,
                x_2.DEFAULT,
                AppUtils.combineLists(new ArrayList<>(), new ArrayList<>())
        );

        ha.o_2.b baseUrlConfig = AppUtils.createBuilder("https://backend.example/");

        ia.a apiCallAdapter = AppUtils.addConverters(baseUrlConfig.d, new k_2(), clientConfig);

        api = (ApiService) AppUtils.createService(baseUrlConfig.d, apiCallAdapter, baseUrlConfig, httpClient, ApiService.class);

        webView = findViewById(R.id.webview_content);
        loadingLayout = findViewById(R.id.layout_view);

        try {
            loadingLayout.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            r1.a prefsStore1 = (r1.a) CommonUtils.getPrefs(this);
            String dp_id = prefsStore1.getString("sp_emp_id", null);
            CryptoHelper cryptoHelper = new CryptoHelper();
            // dp_id may be null and is passed to encrypt as it is; an exception here lands in the
            // catch below.
            String hash = CryptoHelper.encode(cryptoHelper.encrypt(dp_id));

            ha.b<String> call = api.verifyUser(hash);
            // SsgCallback also receives the helper and the raw id, not only the encoded hash.
            call.D(new SsgCallback(this, cryptoHelper, dp_id));
        } catch (Exception e) {
            loadingLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
    }

    /**
     * Returns true for every item; only the home item finishes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (webView != null) {
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
        }
        this.finish();
        ExitHandler.onExit();

    }

    @Override
    public void onDestroy() {
        c_2.b().l(this);
        super.onDestroy();
    }

    @m_2(threadMode = ThreadMode.MAIN)
    public void onSessionLogoutEvent(SessionLogoutEvent event) {
        this.onBackPressed();
    }

    public class SsgWebViewClient extends WebViewClient {
        /**
         * The callback argument is not stored.
         */
        public SsgWebViewClient(SsgCallback callback) {}

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any navigation first swaps the loading layout for the WebView.
            loadingLayout.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            Uri uri = Uri.parse(url);

            if (hostName.equals(uri.getHost())) {
                // This is my web site, so do not override; let my WebView load
                // the page
                return false;
            } else if (url.startsWith("https://google.com")) {
                // A URL with this prefix closes the activity instead of loading.
                finish();
                return true;
            } else if (url.startsWith("https://www.facebook.com")) {
                PackageManager packageManager = getPackageManager();
                Uri httpUri = Uri.parse(url);
                Uri alternate = httpUri;
                try {
                    // If the named package is installed and enabled, the URL is wrapped in that
                    // app's scheme. If the package is not found, the web URL is opened as it is.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo("com.facebook.katana", 0);
                    if (applicationInfo.enabled) {
                        // http/https URI was sent to WebView
                        //So convert it to facebook URI so that it will launch
                        //Facebook app
                        alternate = Uri.parse("fb://facewebmodal/f?href=" + Uri.encode(url));
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }

                // The external app opens and true is returned, so the WebView stays on the
                // current page.
                Intent intent = new Intent(Intent.ACTION_VIEW, alternate);
                ActivitySsg.this.startActivity(intent);
                return true;
            }
            //by default return false
            return false;
        }
    }
}

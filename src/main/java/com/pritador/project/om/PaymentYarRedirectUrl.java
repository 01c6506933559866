/*
 * Shows a deposit payment page in a WebView, built from the amount, depositBankCode and dp_id
 * extras of the launching intent, and returns to the dashboard once the page navigates to the
 * return path. onCreate configures and loads the WebView and installs a client that routes each
 * navigation. It then starts RedirectLoaderTask, which shows the loading dialog before its empty
 * background step and hides it five seconds later. The handler and loader fields are shared
 * between that task and onDestroy, which drops pending callbacks and dismisses the dialog when the
 * activity goes away.
 */
package com.pritador.project.om;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pritador.game.six.R;

import h8.LoadingDialog;

import util.AppUtils;

import base.BaseActivity;

public class PaymentYarRedirectUrl extends BaseActivity {
    public WebView webView;
    public LoadingDialog loader;
    public Handler handler;
    public String amount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wac_game_view);
        getSupportActionBar().hide();

        System.out.println("Yarpay deposit redirect URL 1111111");

        webView = findViewById(R.id.web_course_e_jodi);

        Intent intent = getIntent();

        amount = intent.getStringExtra("amount");
        String depositBankCode = intent.getStringExtra("depositBankCode");
        String dp_id = intent.getStringExtra("dp_id");
        String url = AppUtils.newBuilder("https://playserver.example/index.php/api/yaarpay-deposit?amount=").append(amount).append("&depositBankCode=").append(depositBankCode).append("&dp_id=").append(dp_id).toString();

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Wide viewport with overview mode fits the page to the screen width, and zoom is turned
        // off in the lines below, so the user cannot rescale the payment form.
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);

        System.out.println("Yarpay deposit redirect URL 222222");

        // The loader must exist before RedirectLoaderTask is executed, because onPreExecute shows
        // it straight away.
        loader = new LoadingDialog(this);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // the payment provider redirects here once the deposit is finished
                if (url.indexOf("/index.php/api/yaar-pay-return") > -1) {
                    // This activity is finished here, so it does not stay on the back stack under the
                    // dashboard.
                    Intent i = new Intent(PaymentYarRedirectUrl.this, ActivityDashboard.class);
                    startActivity(i);
                    finish();
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                // Returning true means the WebView never navigates on its own; web URLs are
                // reloaded explicitly through loadUrl and other schemes are handed to an app.
                return true;
            }
        });

        // The handler is created here on the main thread, so the delayed dismissal posted by
        // onPostExecute runs on the main thread; it must be assigned before the task is executed.
        handler = new Handler();
        // execute calls onPreExecute on this thread before returning, so the dialog is already
        // visible when onCreate ends.
        new RedirectLoaderTask().execute();
    }

    public void back(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing every pending callback stops the five-second dismissal from running after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        loader.dismiss();
        super.onDestroy();
    }

    @SuppressLint("StaticFieldLeak")
    public class RedirectLoaderTask extends AsyncTask {
        public RedirectLoaderTask() {
        }

        @Override
        public Object doInBackground(Object[] args) {
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            loader.dialog.show();
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // keep the loader visible for a while so the payment page can load
            handler.postDelayed(new Runnable() {
                public void run() {
                    // Runs 5000 ms after onPostExecute unless onDestroy removed it first.
                    loader.dismiss();
                }
            }, 5000);
        }
    }
}

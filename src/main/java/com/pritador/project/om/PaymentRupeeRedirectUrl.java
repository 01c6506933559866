/*
 * Loads a payment page, taken from the url intent extra, in a WebView and keeps navigation inside
 * it. When a requested address contains index.php/api/ruppe-return, the dashboard opens and this
 * screen closes. RedirectLoadTask shows progressLoader and handler dismisses it five seconds
 * later. onDestroy removes pending handler messages and dismisses the loader.
 */
package com.pritador.project.om;

import android.annotation.SuppressLint;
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

import u.f_2;

public class PaymentRupeeRedirectUrl extends f_2 {

    public WebView webView;
    public Handler handler;
    public LoadingDialog progressLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wac_game_view);

        getSupportActionBar().hide();

        webView = (WebView) findViewById(R.id.web_course_e_jodi);

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);

        progressLoader = new LoadingDialog(this);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri urlParams = Uri.parse(url);
                // A plain substring test, so a URL with the marker anywhere, even inside a query,
                // counts as the return page. Example: a path ending in
                // index.php/api/ruppe-return?status=1 gives an index of 0 or more.
                int index = url.indexOf("index.php/api/ruppe-return");
                // The payment return page sends the user back to the dashboard.
                if (index > -1) {
                    // Starts the dashboard and finishes this activity, so it leaves the back
                    // stack.
                    Intent intent = new Intent(PaymentRupeeRedirectUrl.this, ActivityDashboard.class);
                    startActivity(intent);
                    finish();
                } else {
                    view.loadUrl(url);
                }
                // Returning true in both branches tells the WebView the app has taken care of the
                // navigation itself.
                return true;
            }
        });

        handler = new Handler();
        new RedirectLoadTask().execute();
    }

    public void back(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removing every pending message stops the delayed dismissal from running after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        progressLoader.dismiss();
        super.onDestroy();
    }

    @SuppressLint("StaticFieldLeak")
    public class RedirectLoadTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressLoader.dialog.show();
        }

        @Override
        public Object doInBackground(Object[] objects) {
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // The loader stays visible for five seconds while the page loads.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressLoader.dismiss();
                }
            }, 5000);
        }
    }
}

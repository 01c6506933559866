/*
 * Shows a chart page in a full-screen WebView with JavaScript enabled, zoom off and wide-viewport
 * overview mode, keeping every link inside the same WebView. ChartLoadTask shows progressLoader
 * when it starts; after its empty background step returns, handler dismisses the loader five
 * seconds later. onDestroy clears that pending dismissal and dismisses the loader itself.
 */
package com.pritador.project.om;

import android.annotation.SuppressLint;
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

public class PanelCharts extends f_2 {

    public WebView webView;

    /**
     * Created with no Looper argument in onCreate, so it is bound to the main thread and the
     * delayed dismissal runs there.
     */
    public Handler handler;
    public LoadingDialog progressLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panel_charts);

        getSupportActionBar().hide();

        webView = (WebView) findViewById(R.id.web_course_e);

        System.out.println("https://charts.example/web/site/chartp");

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);
        webView.setWebChromeClient(new WebChromeClient());
        // The address goes through AppUtils.resolveBaseUrl before loading; the println above
        // prints the unresolved string.
        webView.loadUrl(m2.AppUtils.resolveBaseUrl("https://charts.example/web/site/chartp"));

        progressLoader = new LoadingDialog(this);

        // Installed after loadUrl. Each navigation is reloaded in this same WebView and true is
        // returned, so no link leaves the app.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });

        handler = new Handler();
        // Must follow the handler and progressLoader assignments, since the task's callbacks use
        // both.
        new ChartLoadTask().execute();
    }

    /**
     * The View parameter gives it the shape of a click handler; it only finishes the activity.
     */
    public void back(View v) {
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        progressLoader.dismiss();
        super.onDestroy();
    }

    @SuppressLint("StaticFieldLeak")
    public class ChartLoadTask extends AsyncTask {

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

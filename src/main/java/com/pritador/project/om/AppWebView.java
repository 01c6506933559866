package com.pritador.project.om;

import android.os.Bundle;
import android.webkit.WebView;

import com.pritador.game.six.R;

import u.f_2;

/**
 * Shows the page the instant deposit's gateway answered with (the game_url extra).
 */
public class AppWebView extends f_2 {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_web_view);
        setTitle(getIntent().getStringExtra("type"));
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("game_url"));
    }
}

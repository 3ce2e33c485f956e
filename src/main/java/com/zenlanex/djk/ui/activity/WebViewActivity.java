/*
 * Shows the page named by the start extras in an in-app WebView under an ActionBarView title.
 * start builds the intent, and initView reads both extras, configures the view and loads it.
 * onBackPressed walks the WebView's history before leaving the activity.
 */
package com.zenlanex.djk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.ui.View.ActionBarView;

/**
 * A web page under a title bar: extras "url" and "title". Links open in the same view; Back goes
 * back through the pages first.
 */
public class WebViewActivity extends BaseActivity {
    public WebView webView;

    public static void start(Context context, String url, String title) {
        context.startActivity(new Intent(context, WebViewActivity.class).putExtra("url", url).putExtra("title", title));
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        ActionBarView navBar = findViewById(R.id.navBar);
        navBar.setTitle(getIntent().getStringExtra("title"));
        navBar.setActivity(this);
        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBackPressed() {
        // Each Back press undoes one page, and only with no history left does the default Back
        // close the activity.
        if (webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }
}

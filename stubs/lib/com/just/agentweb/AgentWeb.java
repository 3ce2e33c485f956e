// Stand-in for AgentWeb (not served): builds a WebView with a progress bar inside the given parent and loads the URL; the builder chain returns this object.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Map;

public class AgentWeb {
    private final Activity activity;
    private ViewGroup parent;
    private int index, indicatorColor, indicatorHeightDp, errorLayout, errorClickId;
    private ViewGroup.LayoutParams params;
    private IAgentWebSettings settings;
    private WebViewClient client;
    private PermissionInterceptor interceptor;
    private final Map<String, Map<String, String>> headers = new HashMap<>();
    private WebView webView;
    private View errorView;

    public enum SecurityType { STRICT_CHECK }

    private AgentWeb(Activity activity) {
        this.activity = activity;
    }

    public static AgentWeb with(Activity activity) {
        return new AgentWeb(activity);
    }

    public AgentWeb setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams params) {
        this.parent = parent;
        this.index = index;
        this.params = params;
        return this;
    }

    /** A progress bar of this colour (-1: the theme's) and height on top of the page. */
    public AgentWeb useDefaultIndicator(int color, int heightDp) {
        indicatorColor = color;
        indicatorHeightDp = heightDp;
        return this;
    }

    public AgentWeb setAgentWebWebSettings(IAgentWebSettings settings) {
        this.settings = settings;
        return this;
    }

    public AgentWeb setWebViewClient(WebViewClient client) {
        this.client = client;
        return this;
    }

    public AgentWeb setPermissionInterceptor(PermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** The page gets no JavaScript interfaces, so there is nothing to check. */
    public AgentWeb setSecurityType(SecurityType type) {
        return this;
    }

    /** Layout shown over the page when the main frame fails; a click on clickId (-1: anywhere) reloads. */
    public AgentWeb setMainFrameErrorView(int layout, int clickId) {
        errorLayout = layout;
        errorClickId = clickId;
        return this;
    }

    public AgentWeb additionalHttpHeader(String url, String name, String value) {
        headers.computeIfAbsent(url, u -> new HashMap<>()).put(name, value);
        return this;
    }

    /** Only ASK is used; WebViewClient asks before opening another app. */
    public AgentWeb setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
        return this;
    }

    /** WebViewClient drops links nothing can open. */
    public AgentWeb interceptUnkownUrl() {
        return this;
    }

    public AgentWeb createAgentWeb() {
        webView = new WebView(activity);
        FrameLayout box = new FrameLayout(activity);
        box.addView(webView, -1, -1);
        ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        if (indicatorColor != -1) bar.setProgressTintList(ColorStateList.valueOf(indicatorColor));
        box.addView(bar, -1, (int) (indicatorHeightDp * activity.getResources().getDisplayMetrics().density));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                bar.setProgress(progress);
                bar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        if (errorLayout != 0) {
            errorView = LayoutInflater.from(activity).inflate(errorLayout, box, false);
            box.addView(errorView);
            View reload = errorClickId == -1 ? errorView : errorView.findViewById(errorClickId);
            // Only this click hides the error view again; the library also hides it once a page
            // finishes without error.
            reload.setOnClickListener(v -> {
                showError(false);
                webView.reload();
            });
            showError(false);
        }
        parent.addView(box, index, params);
        if (settings instanceof AbsAgentWebSettings) ((AbsAgentWebSettings) settings).bindAgentWebSupport(this);
        if (settings != null) settings.toSetting(webView);
        if (settings instanceof WebListenerManager) ((WebListenerManager) settings).setDownloader(webView, null);
        // With no client, the platform default applies: links are handed to other apps, and
        // showError(true) is never called; the library always installs its own client.
        if (client != null) {
            client.agentWeb = this;
            webView.setWebViewClient(client);
        }
        return this;
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        Map<String, String> extra = headers.get(url);
        if (extra != null) webView.loadUrl(url, extra);
        else webView.loadUrl(url);
        return this;
    }

    void showError(boolean show) {
        if (errorView != null) errorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public IAgentWebSettings getAgentWebSettings() {
        return settings;
    }

    public PermissionInterceptor getPermissionInterceptor() {
        return interceptor;
    }

    /** WebCreator: getWebView. */
    public AgentWeb getWebCreator() {
        return this;
    }

    public WebView getWebView() {
        return webView;
    }

    /** WebLifeCycle: onPause, onResume, onDestroy. */
    public AgentWeb getWebLifeCycle() {
        return this;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    public void onDestroy() {
        webView.destroy();
    }

    /** Back goes back in the page's history while it has one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || !webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }
}

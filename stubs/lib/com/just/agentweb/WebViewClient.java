// Stand-in for AgentWeb's WebViewClient (not served): web links load in place, other apps' links open after asking, unknown ones are dropped; a main-frame error shows the error view.
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb agentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http:") || url.startsWith("https:")) return false;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(view.getContext().getPackageManager()) != null) {
            new AlertDialog.Builder(view.getContext()).setMessage("是否打开其他应用？")
                    .setPositiveButton("打开", (d, w) -> view.getContext().startActivity(intent))
                    .setNegativeButton("取消", null).show();
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Only this API 23 overload is overridden, so on older Android a failed page never shows
        // the error view.
        if (request.isForMainFrame() && agentWeb != null) agentWeb.showError(true);
    }
}

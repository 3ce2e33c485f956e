// Stand-in for AgentWeb's DefaultDownloadImpl (not served): asks the interceptor and the listener, then hands the file to the platform DownloadManager.
package com.just.agentweb.download;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;
import android.webkit.WebView;

import com.just.agentweb.PermissionInterceptor;

public class DefaultDownloadImpl implements android.webkit.DownloadListener {
    private final Activity activity;
    private final DownloadListener listener;
    private final PermissionInterceptor interceptor;

    private DefaultDownloadImpl(Activity activity, DownloadListener listener, PermissionInterceptor interceptor) {
        this.activity = activity;
        this.listener = listener;
        this.interceptor = interceptor;
    }

    public static DefaultDownloadImpl create(Activity activity, WebView webView, DownloadListener listener, PermissionInterceptor interceptor) {
        return new DefaultDownloadImpl(activity, listener, interceptor);
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (interceptor != null && interceptor.intercept(url, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, "download")) return;
        if (listener != null && listener.onStart(url, userAgent, contentDisposition, mimetype, contentLength, new Extra())) return;
        // From here the platform DownloadManager runs the download, so the listener's onProgress
        // and onResult are never called and Extra's options have no effect, unlike the library's
        // own downloader.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url)).setMimeType(mimetype)
                .addRequestHeader("User-Agent", userAgent)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}

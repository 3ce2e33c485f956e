// Stand-in for AgentWeb's download listener (not served): onStart returning true takes the download over.
package com.just.agentweb.download;

import android.net.Uri;

public abstract class DownloadListener {
    public abstract boolean onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra);

    public void onProgress(String url, long loaded, long length, long usedTime) {
    }

    public abstract boolean onResult(Throwable throwable, Uri path, String url, Extra extra);
}

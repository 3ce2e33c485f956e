/*
 * Streams a URL's body to a file on a new thread, reporting percent progress and the saved file
 * through DownloadCallback. One OkHttp client is shared by all downloads through the singleton.
 */
package app.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Downloads a file into a folder on a background thread; callbacks come from that thread. */
public class ImageDownloader {
    private static final ImageDownloader INSTANCE = new ImageDownloader();
    private final OkHttpClient client = new OkHttpClient();

    public static ImageDownloader getInstance() {
        return INSTANCE;
    }

    public interface DownloadCallback {
        /** file, its absolute path, its name, the folder path */
        void onSuccess(File file, String absolutePath, String name, String dir);

        void onProgress(int percent);

        void onFailure();
    }

    public void download(String url, String dir, DownloadCallback callback) {
        new Thread(() -> {
            // The name is the last path segment without query or fragment: ".../a/b.png?x=1" gives
            // "b.png". A URL ending in "/" gets "image" plus the current millis.
            String name = url.substring(url.lastIndexOf('/') + 1).replaceAll("[?#].*", "");
            File file = new File(dir, name.isEmpty() ? "image" + System.currentTimeMillis() : name);
            try (Response r = client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = r.body();
                // A non-2xx status or a missing body goes to onFailure through the catch.
                if (!r.isSuccessful() || body == null) throw new java.io.IOException("HTTP " + r.code());
                // Folders are made before the stream opens, because FileOutputStream cannot create
                // them; an existing file of that name is overwritten.
                file.getParentFile().mkdirs();
                long total = body.contentLength(), done = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                        done += n;
                        // contentLength is -1 when unknown, and then no progress is reported; 4096
                        // of 16384 bytes reports 25.
                        if (total > 0) callback.onProgress((int) (done * 100 / total));
                    }
                }
                callback.onSuccess(file, file.getAbsolutePath(), file.getName(), file.getParent());
            } catch (Exception e) {
                LogUtils.log("download " + url + ": " + e);
                callback.onFailure();
            }
        }).start();
    }
}

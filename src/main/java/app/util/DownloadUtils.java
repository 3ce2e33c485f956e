/*
 * Checks the server for a newer app version and, when the user agrees, hands its download to the
 * system DownloadManager. checkUpdate builds a signed request and runs UpdataModel through
 * HttpHelper. It reads the reply's fields by their JSON names and compares versions with higher,
 * which splits dotted strings and compares numeric parts.
 */
package app.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.UpdataBean;

import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.dialog.ConfirmDialog;
import app.model2.UpdataModel;

/** App update check and file downloads through the system DownloadManager. */
public class DownloadUtils {
    /** Hands the URL to DownloadManager (into Downloads, with a notification). */
    public static void download(Activity activity, String url) {
        // The URL's last path segment becomes the file name in the public Downloads folder.
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        ToastUtils.show(activity, "开始下载");
    }

    /**
     * Asks the upgrade endpoint; a "newversion" higher than this app's version offers its
     * "downloadurl" with its "content" as the message. {@code tellUpToDate}: toast when there is none.
     */
    public void checkUpdate(Context context, boolean tellUpToDate) {
        BaseReq req = new BaseReq();
        req.setKey("version", NetworkUtils.getVersionName(context));
        req.setKey("t", System.currentTimeMillis() + "");
        // version and t are put in before getSign is called, and sign is added last.
        req.setKey("sign", req.getSign());
        BaseModel<UpdataBean> model = new UpdataModel();
        // Ensures the shared client matches the current base URL before the model sends.
        HttpHelper.attach(model);
        model.params(req).execute(new ResultCallback<UpdataBean>() {
            @Override
            public void onSuccess(String msg, UpdataBean data) {
                // Re-encoding the bean as a tree lets its fields be read by JSON name; a null bean
                // reads as empty, so no update is offered.
                JsonObject o = data == null ? new JsonObject() : new Gson().toJsonTree(data).getAsJsonObject();
                String version = text(o.get("newversion")), url = text(o.get("downloadurl"));
                // An empty version or URL counts as no update; "1.10" against an installed "1.9"
                // opens the dialog.
                if (!version.isEmpty() && !url.isEmpty() && higher(version, NetworkUtils.getVersionName(context))) {
                    new ConfirmDialog(context, "发现新版本 " + version + "\n" + text(o.get("content")), "取消", "更新", btn -> {
                        // Button 0 starts the download; context must be an Activity for this cast.
                        if (btn == 0) download((Activity) context, url);
                    }).show();
                } else if (tellUpToDate) {
                    ToastUtils.show(context, "已是最新版本");
                }
            }

            @Override
            public void onFailure(String errno, String errmsg) {
                // Failures are only logged; the user sees nothing even when tellUpToDate is set.
                LogUtils.log("upgrade: " + errno + " " + errmsg);
            }

            @Override
            public void onError(String msg, boolean isNetworkError) {
                LogUtils.log("upgrade: " + msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /** Whether dotted version a is above b, part by part as numbers ("1.10.0" above "1.9.0"; a missing part counts 0). */
    public static boolean higher(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // Example: "1.10.0" against "1.9" compares 1 with 1, then 10 with 9 and returns true.
            // The shorter array's missing parts count as 0, so "1.0" equals "1".
            int d = Long.compare(part(x, i), part(y, i));
            if (d != 0) return d > 0;
        }
        // Equal versions are not higher, so the same version offers no update.
        return false;
    }

    /** The leading number of part i ("2-beta" counts 2), 0 when there is none. */
    private static long part(String[] parts, int i) {
        // The regex keeps only the leading digits: "2-beta" gives "2", "beta" gives "" and so 0.
        String n = i < parts.length ? parts[i].replaceAll("^(\\d*).*", "$1") : "";
        return n.isEmpty() ? 0 : Long.parseLong(n);
    }

    static String text(JsonElement e) {
        // Missing or JSON-null fields read as "".
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}

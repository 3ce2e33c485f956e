/*
 * Groups small helpers that open screens and web pages, show the permission-denied prompt and list
 * installed apps. Screens are started by class name through screen, and web pages through openUrl
 * with a view intent. Both start activities directly from the given context.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.HashMap;

import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import com.qw.soul.permission.bean.Permission;

/** Status-bar support, permission-denied prompt, installed apps and the home/task shortcuts. */
public class ImmersionUtils {
    /** Web pages of the partner entries; the app names no address for them. */
    static final String JD_URL = "https://jd.example/", WNH_URL = "https://wnh.example/", SERVICE_URL = "https://service.example/";

    /** Whether the status bar can be coloured (Android 5+). */
    public static boolean isEnabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /** Tells that a permission was refused; confirm opens this app's system settings. */
    public static void showPermissionDenied(Context context, Permission permission) {
        new ConfirmDialog(context, "权限被拒绝，请在设置中开启后重试", "取消", "去设置", new BaseDialog.DialogClickListener() {
            @Override
            public void dialogClick(int btn) {
                // Button 0 is the 去设置 choice; the package URI names this app so its own details
                // page opens.
                if (btn == 0) context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + context.getPackageName())));
            }
        }).show();
    }

    /** Installed apps: PackageUtils.getPackageKey(package) -> {"versionCode": Integer}. */
    public static HashMap<String, HashMap<String, Object>> loadSettings(Context context) {
        HashMap<String, HashMap<String, Object>> apps = new HashMap<>();
        // Flag 0 asks for no extra package details; only versionCode is kept per app.
        for (PackageInfo p : context.getPackageManager().getInstalledPackages(0)) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("versionCode", p.versionCode);
            // Keys come from getPackageKey, so they are trimmed package names; a later duplicate
            // key replaces the earlier entry.
            apps.put(PackageUtils.getPackageKey(p.packageName), m);
        }
        return apps;
    }

    /** Bought advance purchase: the advance-coupon screen. */
    public static void openAdvanceProduct(Context context) {
        screen(context, "SwapCouponsActivity");
    }

    public static void openProfile(Context context) {
        screen(context, "UserInfoActivity");
    }

    public static void openShare(Context context) {
        screen(context, "InviteFriendsActivity");
    }

    public static void openJdPage(Context context) {
        openUrl(context, JD_URL);
    }

    public static void openWnhPage(Context context) {
        openUrl(context, WNH_URL);
    }

    public static void openService(Context context) {
        openUrl(context, SERVICE_URL);
    }

    /** Starts an app screen by name (so that util code does not pull the screens into the build). */
    static void screen(Context context, String activity) {
        // The class must exist under that package or startActivity throws
        // ActivityNotFoundException. No new-task flag is added, so the context should be an
        // Activity.
        context.startActivity(new Intent().setClassName(context, "com.zenlanex.djk.ui.activity." + activity));
    }

    static void openUrl(Context context, String url) {
        // If no installed app can view the URL, startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

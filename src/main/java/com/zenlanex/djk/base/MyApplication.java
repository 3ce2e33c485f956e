/*
 * Holds the application instance and the login token in static fields. onCreate restores the token
 * from preferences. initAfterAgree needs onCreate to have run, and it creates and registers the
 * WXAPIFactory API object with the configured app id.
 */
package com.zenlanex.djk.base;

import android.app.Application;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.api.AppConfig;
import app.util.SpUtils;

/** The app: holds the login token and the push id; SDKs start only after the privacy consent. */
public class MyApplication extends Application {
    /** Login token, sent as the "token" header; LoginActivity also keeps it under "token". */
    public static String AUTH;
    /** Push registration id; this build has no push service, so it stays empty. */
    public static String deviceToken = "";
    public static boolean isStartService;
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so getInstance and initAfterAgree have an instance to use.
        instance = this;
        String token = SpUtils.getString(this, "token");
        // An empty saved token leaves AUTH null rather than "".
        if (!token.isEmpty()) AUTH = token;
    }

    /** Called by SplashActivity once the user has accepted the privacy terms. */
    public static void initAfterAgree() {
        WXAPIFactory.createWXAPI(instance, AppConfig.wxAppId, true).registerApp(AppConfig.wxAppId);
    }
}

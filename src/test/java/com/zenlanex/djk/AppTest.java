package com.zenlanex.djk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.UserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.api.ApiConfig;
import butterknife.internal.DebouncingOnClickListener;
import app.util.UserUtils;
import stub.server.StandInServer;

/** Base of the app's tests: a fresh server stand-in per test, the app pointed at it, and waiting helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        ApiConfig.baseUrl = server.baseUrl();
        MyApplication.AUTH = null;
        // ButterKnife re-enables clicks from a task on the main looper; one left over from an earlier test is lost.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** Lets the main looper and the app's background calls run until done holds (at most 5 s). */
    protected static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The class name of the next activity a starts (waits for it). */
    protected static String nextStarted(Activity a) throws InterruptedException {
        Intent[] next = {null};
        until(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0] == null ? null : next[0].getComponent().getClassName();
    }

    /** Posts a form to the stand-in as another client would, with the given token (or none); returns the body. */
    protected String post(String path, String form, String token) throws Exception {
        HttpURLConnection h = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        h.setDoOutput(true);
        if (token != null) h.setRequestProperty("token", token);
        h.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        return new String(h.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    protected String post(String path, String form) throws Exception {
        return post(path, form, null);
    }

    /** Registers mobile/password on the stand-in; returns its token. */
    protected String register(String mobile, String password) throws Exception {
        post("Apiv1/user/sendSms", "mobile=" + mobile + "&event=register");
        String body = post("Apiv1/user/register", "mobile=" + mobile + "&password=" + password + "&code=" + server.sms.get(mobile + "/register"));
        return new Gson().fromJson(body, Reg.class).result.token;
    }

    /** Registers a user and leaves the app logged in as after LoginActivity: token and user kept. */
    protected UserBean signIn(String mobile) throws Exception {
        MyApplication.AUTH = register(mobile, "pw123456");
        UserBean user = new Gson().fromJson(new Gson().toJson(server.tokens.get(MyApplication.AUTH).info), UserBean.class);
        UserUtils.saveUser(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    private static class Reg {
        Tok result;
    }

    private static class Tok {
        String token;
    }
}

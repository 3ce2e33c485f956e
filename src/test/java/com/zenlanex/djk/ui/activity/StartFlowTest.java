package com.zenlanex.djk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.ui.fragment.Main2Fragment;
import com.zenlanex.djk.ui.fragment.MyFragment;
import com.zenlanex.djk.ui.fragment.ProductListFragment;
import com.zenlanex.djk.ui.fragment.TaskFragment;
import com.zenlanex.djk.ui.fragment.WelfareFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.api.ApiConfig;
import app.dialog.PrivacyDialog;
import stub.server.StandInServer;

/** Issue 4: the app starts at Splash, asks for consent, logs in and shows Main with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        ApiConfig.baseUrl = server.baseUrl();
        MyApplication.AUTH = null;
    }

    @After
    public void stop() {
        server.close();
    }

    /** Lets the main looper and the app's background calls run until done holds (at most 5 s). */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static String nextStarted(Activity a) throws InterruptedException {
        Intent[] next = {null};
        until(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0].getComponent().getClassName();
    }

    private void post(String path, String form) throws Exception {
        HttpURLConnection h = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        h.setDoOutput(true);
        h.getOutputStream().write(form.getBytes("UTF-8"));
        h.getInputStream().readAllBytes();
    }

    private LoginActivity loginWith(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edMobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void firstRunAsksForConsentThenOpensLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.positive_button).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void registeredUserLogsInToMainWithItsTabs() throws Exception {
        post("Apiv1/user/sendSms", "mobile=13900000001&event=register");
        post("Apiv1/user/register", "mobile=13900000001&password=pw1&code=" + server.sms.get("13900000001/register"));
        LoginActivity login = loginWith("13900000001", "pw1");
        assertEquals(MainActivity.class.getName(), nextStarted(login));
        assertTrue(login.isFinishing());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Fragment> tabs = activity.fragments;
        MyFragment my = (MyFragment) tabs.get(4);
        ProductListFragment goods = (ProductListFragment) tabs.get(1);
        until(() -> goods.products.size() == 3 && my.tvMobile.length() > 0);
        Class<?>[] expected = {Main2Fragment.class, ProductListFragment.class, TaskFragment.class, WelfareFragment.class, MyFragment.class};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], tabs.get(i).getClass());
            assertTrue(tabs.get(i).isResumed() && tabs.get(i).getView() != null);
        }
        assertEquals(3, goods.products.size());
        assertEquals("账号：13900000001", my.tvMobile.getText().toString());
        assertEquals(MainActivity.class.getPackage().getName() + ".XinRenYinDaoActivity", nextStarted(activity));
    }

    @Test
    public void emptyMobileShowsItsToastAndSendsNothing() throws Exception {
        int[] calls = {0};
        server.on("Apiv1/user/login", c -> calls[0]++);
        loginWith(" ", "pw1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(0, calls[0]);
    }
}

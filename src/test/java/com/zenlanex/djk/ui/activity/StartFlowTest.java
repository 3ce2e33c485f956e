/*
 * Follows the app from first launch. Splash shows the privacy dialog and, once it is accepted,
 * starts Login and finishes. A registered user who logs in reaches Main, whose five tab fragments
 * are checked in order. An empty mobile is refused on the device and no login request is sent.
 */
package com.zenlanex.djk.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.zenlanex.djk.AppTest;
import com.zenlanex.djk.R;
import com.zenlanex.djk.ui.fragment.Main2Fragment;
import com.zenlanex.djk.ui.fragment.MyFragment;
import com.zenlanex.djk.ui.fragment.ProductListFragment;
import com.zenlanex.djk.ui.fragment.TaskFragment;
import com.zenlanex.djk.ui.fragment.WelfareFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.dialog.PrivacyDialog;

/** The app starts at Splash, asks for consent, logs in and shows Main with its tabs. */
public class StartFlowTest extends AppTest {

    /**
     * Fills in mobile and password and clicks login, but does not wait, so callers must wait for
     * any response themselves.
     */
    private LoginActivity loginWith(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edMobile, mobile);
        type(login, R.id.et_pwd, password);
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
        register("13900000001", "pw1");
        LoginActivity login = loginWith("13900000001", "pw1");
        assertEquals(MainActivity.class.getName(), nextStarted(login));
        assertTrue(login.isFinishing());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Fragment> tabs = activity.fragments;
        MyFragment my = (MyFragment) tabs.get(4);
        ProductListFragment goods = (ProductListFragment) tabs.get(1);
        // The product list and the My tab's mobile load separately, so the test waits for both
        // before checking either.
        until(() -> goods.products.size() == 3 && my.tvMobile.length() > 0);
        Class<?>[] expected = {Main2Fragment.class, ProductListFragment.class, TaskFragment.class, WelfareFragment.class, MyFragment.class};
        // Each index must hold its expected class and be resumed with a view, so all five tabs are
        // set up at start, not only the visible one.
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], tabs.get(i).getClass());
            assertTrue(tabs.get(i).isResumed() && tabs.get(i).getView() != null);
        }
        assertEquals(3, goods.products.size());
        assertEquals("账号：13900000001", my.tvMobile.getText().toString());
        // Main also starts the guide activity, which is compared by name within Main's package.
        assertEquals(MainActivity.class.getPackage().getName() + ".XinRenYinDaoActivity", nextStarted(activity));
    }

    @Test
    public void emptyMobileShowsItsToastAndSendsNothing() throws Exception {
        // An array lets the lambda count the calls.
        int[] calls = {0};
        server.on("Apiv1/user/login", c -> calls[0]++);
        // A single space counts as empty, so the mobile is trimmed before the check.
        loginWith(" ", "pw1");
        // Idling first means any request that had been sent would have reached the server before
        // the count is read.
        idle();
        assertEquals("请输入手机号", toast());
        assertEquals(0, calls[0]);
    }
}

package com.zenlanex.djk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.ui.activity.Certification3Activity;
import com.zenlanex.djk.ui.activity.CollegeActivity;
import com.zenlanex.djk.ui.activity.WebViewActivity;
import com.zenlanex.djk.ui.activity.YuGuYongJinActivity;
import com.zenlanex.djk.ui.fragment.CollegeChildFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.api.ApiConfig;
import stub.server.CommissionApi;
import stub.server.StandInServer;

/** The screens the app starts but the first commit lacked, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewScreensTest {
    private StandInServer server;
    private StandInServer.User user;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        ApiConfig.baseUrl = server.baseUrl();
        user = new StandInServer.User();
        user.info.put("mobile", "13800000001");
        server.users.put("13800000001", user);
        server.tokens.put("tok", user);
        MyApplication.AUTH = "tok";
    }

    @After
    public void stop() {
        server.close();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static String rowText(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void collegeShowsTheFirstTypesArticles() throws Exception {
        CollegeActivity college = Robolectric.buildActivity(CollegeActivity.class).setup().get();
        await(() -> college.fragments != null);
        CollegeChildFragment first = (CollegeChildFragment) college.fragments.get(0);
        await(() -> first.adapter != null && first.items.size() == 3);
        assertEquals("新手入门 第1课", rowText(first.recyclerView, 0, R.id.tv_title));
    }

    @Test
    public void certificationSubmitsNameAndIdCardThenCloses() throws Exception {
        Certification3Activity cert = Robolectric.buildActivity(Certification3Activity.class).setup().get();
        ((EditText) cert.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) cert.findViewById(R.id.ed_idcard)).setText("11010519491231002X");
        cert.findViewById(R.id.btn_submit).performClick();
        await(cert::isFinishing);
        assertEquals(1, user.info.get("is_real"));
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void estimatedCommissionListsTheCommissionLog() throws Exception {
        CommissionApi.credit(user, "推荐佣金", "1.50");
        YuGuYongJinActivity list = Robolectric.buildActivity(YuGuYongJinActivity.class).setup().get();
        await(() -> list.dataList.size() == 1);
        assertEquals("推荐佣金", rowText(list.recyclerView, 0, R.id.tv_name));
    }

    @Test
    public void webViewShowsTitleAndLoadsTheUrl() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.start(host, "https://express.example/track?no=1", "查看物流");
        Intent started = shadowOf(host).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        assertEquals("查看物流", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://express.example/track?no=1", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}

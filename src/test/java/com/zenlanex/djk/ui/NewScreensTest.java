package com.zenlanex.djk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import com.zenlanex.djk.bean.UserBean;
import com.zenlanex.djk.ui.activity.AccountManagerActivity;
import com.zenlanex.djk.ui.activity.Certification2Activity;
import com.zenlanex.djk.ui.activity.Certification3Activity;
import com.zenlanex.djk.ui.activity.CollegeActivity;
import com.zenlanex.djk.ui.activity.EditMobileActivity;
import com.zenlanex.djk.ui.activity.EditPwdActivity;
import com.zenlanex.djk.ui.activity.FeedbackActivity;
import com.zenlanex.djk.ui.activity.ImagePagerActivity;
import com.zenlanex.djk.ui.activity.LoginActivity;
import com.zenlanex.djk.ui.activity.PayPswSetActivity;
import com.zenlanex.djk.ui.activity.ProductDetailActivity;
import com.zenlanex.djk.ui.activity.ProductListActivity;
import com.zenlanex.djk.ui.activity.UserPerfectLookActivity;
import com.zenlanex.djk.ui.activity.WebViewActivity;
import com.zenlanex.djk.ui.activity.WeiYiBuyActivity;
import com.zenlanex.djk.ui.activity.XinRenYinDaoActivity;
import com.zenlanex.djk.ui.activity.YuGuYongJinActivity;
import com.zenlanex.djk.ui.activity.ZhuanYuEActivity;
import com.zenlanex.djk.ui.fragment.CollegeChildFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.api.ApiConfig;
import app.util.UserUtils;
import stub.server.CommissionApi;
import stub.server.StandInServer;

/** The screens the app started but the first commit lacked, reached as the app reaches them, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewScreensTest {
    private static final String MOBILE = "13800000001";
    private StandInServer server;
    private StandInServer.User user;

    @Before
    public void start() throws Exception {
        server = StandInServer.start();
        ApiConfig.baseUrl = server.baseUrl();
        user = new StandInServer.User();
        user.info.put("mobile", MOBILE);
        server.users.put(MOBILE, user);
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

    /** The screen {@code from} started last, which must be a {@code cls}, set up. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int row) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.findViewHolderForAdapterPosition(row);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void collegeListsTheTypesArticlesAndOpensGridImages() throws Exception {
        CollegeActivity college = Robolectric.buildActivity(CollegeActivity.class).setup().get();
        await(() -> college.fragments != null);
        CollegeChildFragment first = (CollegeChildFragment) college.fragments.get(0);
        await(() -> first.adapter != null && first.items.size() == 3);
        assertEquals("新手入门 第1课", ((TextView) row(first.recyclerView, 0).itemView.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView grid = row(first.recyclerView, 2).itemView.findViewById(R.id.rv_images);
        row(grid, 1).itemView.findViewById(R.id.img_thumb).performClick();
        Intent pager = shadowOf(college).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra("image_index", 0));
        assertEquals(3, pager.getStringArrayListExtra("image_urls").size());
    }

    @Test
    public void certificationEndsWithNameAndIdCardAfterTheSmsCheck() throws Exception {
        UserBean me = new UserBean();
        me.mobile = MOBILE;
        UserUtils.saveUser(RuntimeEnvironment.getApplication(), me);
        Certification2Activity sms = Robolectric.buildActivity(Certification2Activity.class).setup().get();
        sms.findViewById(R.id.tv_send).performClick();
        await(() -> server.sms.containsKey(MOBILE + "/auth"));
        ((EditText) sms.findViewById(R.id.ed_code)).setText(server.sms.get(MOBILE + "/auth"));
        sms.captchaPassed = true;
        sms.findViewById(R.id.btn_next).performClick();
        await(() -> shadowOf(sms).peekNextStartedActivity() != null);
        Certification3Activity cert = next(sms, Certification3Activity.class);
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
        ZhuanYuEActivity hub = Robolectric.buildActivity(ZhuanYuEActivity.class).setup().get();
        hub.findViewById(R.id.tv_yu_gu_yong_jin).performClick();
        YuGuYongJinActivity list = next(hub, YuGuYongJinActivity.class);
        await(() -> list.dataList.size() == 1);
        assertEquals("推荐佣金", ((TextView) row(list.recyclerView, 0).itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void webViewShowsTitleAndLoadsTheUrl() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.start(host, "https://express.example/track?no=1", "查看物流");
        WebViewActivity web = next(host, WebViewActivity.class);
        assertEquals("查看物流", text(web, R.id.tv_title));
        assertEquals("https://express.example/track?no=1", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void accountManagerOpensTheAccountScreensAndLogsOut() {
        AccountManagerActivity account = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        int[] rows = {R.id.tv_edit_pwd, R.id.tv_edit_mobile, R.id.tv_pay_psw, R.id.tv_account, R.id.tv_feedback};
        Class<?>[] screens = {EditPwdActivity.class, EditMobileActivity.class, PayPswSetActivity.class, UserPerfectLookActivity.class, FeedbackActivity.class};
        for (int i = 0; i < rows.length; i++) {
            account.findViewById(rows[i]).performClick();
            Intent started = shadowOf(account).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (i == 2) assertEquals("2", started.getStringExtra("type"));
        }
        UserUtils.saveUser(account, new UserBean());
        account.findViewById(R.id.tv_logout).performClick();
        Intent login = shadowOf(account).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(MyApplication.AUTH);
        assertNull(UserUtils.getUser(account));
    }

    @Test
    public void weiYiBuyLeadsToTheConfiguredServiceProduct() throws Exception {
        WeiYiBuyActivity buy = Robolectric.buildActivity(WeiYiBuyActivity.class, new Intent().putExtra("type", 1)).setup().get();
        assertEquals("提前购", text(buy, R.id.tv_title));
        await(() -> buy.productId != null);
        buy.findViewById(R.id.btn_buy).performClick();
        Intent detail = shadowOf(buy).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("pid"));
    }

    @Test
    public void newUserGuideOpensTheProductListAndCloses() {
        XinRenYinDaoActivity guide = Robolectric.buildActivity(XinRenYinDaoActivity.class).setup().get();
        guide.findViewById(R.id.btn_go).performClick();
        Intent list = shadowOf(guide).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("1", list.getStringExtra("categoryId"));
        assertTrue(guide.isFinishing());
    }
}

/*
 * Drives a set of secondary screens through Robolectric, with one user signed in before every
 * test, and checks each screen by the intents it starts, the toasts it shows and the values the
 * server records. Each test builds its own activity and waits with until for asynchronous loads
 * before it reads any views. A tap's result is judged by the extras of the intent it starts, not
 * by opening the next screen. Every test signs in with the same mobile number, so values the
 * server keeps per user, such as the SMS code, are looked up by it.
 */
package com.zenlanex.djk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlanex.djk.AppTest;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.MyApplication;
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
import com.zenlanex.djk.ui.activity.SplashActivity;
import com.zenlanex.djk.ui.activity.UserPerfectLookActivity;
import com.zenlanex.djk.ui.activity.WebViewActivity;
import com.zenlanex.djk.ui.activity.WeiYiBuyActivity;
import com.zenlanex.djk.ui.activity.XinRenYinDaoActivity;
import com.zenlanex.djk.ui.activity.YuGuYongJinActivity;
import com.zenlanex.djk.ui.activity.ZhuanYuEActivity;
import com.zenlanex.djk.ui.fragment.CollegeChildFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.util.List;

import app.api.AppConfig;
import app.util.UserUtils;
import stub.server.CommissionApi;

/** The screens the app started but the first commit lacked, reached as the app reaches them, against the server stand-in. */
public class NewScreensTest extends AppTest {
    /**
     * Every test here uses this one account, and the SMS lookup below keys on it followed by
     * "/auth".
     */
    private static final String MOBILE = "13800000001";

    /**
     * Runs before each test so every screen opens with a session already held.
     */
    @Before
    public void signInUser() throws Exception {
        signIn(MOBILE);
    }

    @Test
    public void collegeListsTheTypesArticlesOpensGridImagesAndTheArticleButtonsWork() throws Exception {
        CollegeActivity college = Robolectric.buildActivity(CollegeActivity.class).setup().get();
        // The fragments list is filled only after setup, so it is polled instead of read at once;
        // the assertion fails if it never appears.
        assertTrue(until(() -> college.fragments != null));
        CollegeChildFragment first = (CollegeChildFragment) college.fragments.get(0);
        // The test expects exactly three articles for the first type once the adapter is attached.
        assertTrue(until(() -> first.adapter != null && first.items.size() == 3));
        assertEquals("新手入门 第1课", cell(first.recyclerView, 0, R.id.tv_title));
        // The third article carries a nested grid of images. Tapping that grid's second cell
        // should open the pager at index 1 with all three URLs.
        RecyclerView grid = row(first.recyclerView, 2).itemView.findViewById(R.id.rv_images);
        row(grid, 1).itemView.findViewById(R.id.img_thumb).performClick();
        Intent pager = started(ImagePagerActivity.class);
        assertEquals(1, pager.getIntExtra("image_index", 0));
        assertEquals(3, pager.getStringArrayListExtra("image_urls").size());

        View article = row(first.recyclerView, 0).itemView;
        String image = first.items.get(0).getImage();
        // A cover tap passes only that article's own image, unlike the grid, which passes its
        // whole list.
        tap(article.findViewById(R.id.img_cover));
        assertEquals(List.of(image), started(ImagePagerActivity.class).getStringArrayListExtra("image_urls"));
        tap(article.findViewById(R.id.layout_share));
        // The share tap starts a chooser, so the text sits in the wrapped EXTRA_INTENT. That text
        // is the title, a newline, then the image URL.
        Intent send = shadowOf(college).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("新手入门 第1课\n" + image, send.getStringExtra(Intent.EXTRA_TEXT));
        // Grants the permissions the splash screen requests before the download tap, which writes
        // a file.
        grant(SplashActivity.permissions);
        tap(article.findViewById(R.id.tv_download));
        assertTrue(until(() -> "保存成功,请前往图库查看".equals(toast())));
        // The saved file is named after the URL's last path segment, so ".../a/b.jpg" is saved as
        // b.jpg in imagesDir, and it must not be empty.
        assertTrue(new File(AppConfig.imagesDir, image.substring(image.lastIndexOf('/') + 1)).length() > 0);
    }

    @Test
    public void certificationEndsWithNameAndIdCardAfterTheSmsCheck() throws Exception {
        Certification2Activity sms = Robolectric.buildActivity(Certification2Activity.class).setup().get();
        click(sms.findViewById(R.id.tv_send));
        assertTrue(until(() -> "发送成功".equals(toast())));
        // Types back the code the server recorded for this number's "/auth" request, so no real
        // SMS is needed.
        type(sms, R.id.ed_code, server.sms.get(MOBILE + "/auth"));
        // Sets the captcha flag directly, so btn_next proceeds without the captcha step.
        sms.captchaPassed = true;
        click(sms.findViewById(R.id.btn_next));
        Certification3Activity cert = open(Certification3Activity.class);
        type(cert, R.id.ed_name, "张三");
        type(cert, R.id.ed_idcard, "11010519491231002X");
        cert.findViewById(R.id.btn_submit).performClick();
        assertTrue(until(cert::isFinishing));
        // Success is checked on the server record, where is_real becomes 1, as well as by the
        // toast.
        assertEquals(1, signedIn().info.get("is_real"));
        assertEquals("认证成功", toast());
    }

    @Test
    public void estimatedCommissionListsTheCommissionLog() throws Exception {
        // Seeds one commission entry before the screen loads, so the log must show exactly one
        // row.
        CommissionApi.credit(signedIn(), "推荐佣金", "1.50");
        ZhuanYuEActivity hub = Robolectric.buildActivity(ZhuanYuEActivity.class).setup().get();
        hub.findViewById(R.id.tv_yu_gu_yong_jin).performClick();
        YuGuYongJinActivity list = open(YuGuYongJinActivity.class);
        assertTrue(until(() -> list.dataList.size() == 1));
        assertEquals("推荐佣金", cell(list.recyclerView, 0, R.id.tv_name));
    }

    @Test
    public void webViewShowsTitleAndLoadsTheUrl() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain host activity calls the static start helper, which carries both the URL and the
        // title.
        WebViewActivity.start(host, "https://express.example/track?no=1", "查看物流");
        WebViewActivity web = open(WebViewActivity.class);
        assertEquals("查看物流", text(web, R.id.tv_title));
        // The shadow WebView records the last URL passed to loadUrl, which shows the extra reached
        // the view unchanged.
        assertEquals("https://express.example/track?no=1", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void accountManagerOpensTheAccountScreensAndLogsOut() throws Exception {
        AccountManagerActivity account = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        // rows and screens are paired by index: a click on rows[i] must start screens[i].
        int[] rows = {R.id.tv_edit_pwd, R.id.tv_edit_mobile, R.id.tv_pay_psw, R.id.tv_account, R.id.tv_feedback};
        Class<?>[] screens = {EditPwdActivity.class, EditMobileActivity.class, PayPswSetActivity.class, UserPerfectLookActivity.class, FeedbackActivity.class};
        for (int i = 0; i < rows.length; i++) {
            account.findViewById(rows[i]).performClick();
            Intent shown = started(screens[i]);
            // Index 2 is the pay-password row, which must pass type "2" to the set screen.
            if (i == 2) assertEquals("2", shown.getStringExtra("type"));
        }
        account.findViewById(R.id.tv_logout).performClick();
        Intent login = started(LoginActivity.class);
        // Logout must clear the task so Back cannot return to signed-in screens. The in-memory
        // token and the stored user must both become null.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(MyApplication.AUTH);
        assertNull(UserUtils.getUser(account));
    }

    @Test
    public void weiYiBuyLeadsToTheConfiguredServiceProduct() throws Exception {
        // Type 1 selects the variant whose title is checked next. The product id arrives
        // asynchronously, so the buy tap waits for it.
        WeiYiBuyActivity buy = Robolectric.buildActivity(WeiYiBuyActivity.class, new Intent().putExtra("type", 1)).setup().get();
        assertEquals("提前购", text(buy, R.id.tv_title));
        assertTrue(until(() -> buy.productId != null));
        buy.findViewById(R.id.btn_buy).performClick();
        Intent detail = started(ProductDetailActivity.class);
        assertEquals("3", detail.getStringExtra("pid"));
    }

    @Test
    public void newUserGuideOpensTheProductListAndCloses() throws Exception {
        XinRenYinDaoActivity guide = Robolectric.buildActivity(XinRenYinDaoActivity.class).setup().get();
        guide.findViewById(R.id.btn_go).performClick();
        Intent list = started(ProductListActivity.class);
        // The guide passes category "1" and finishes itself, so it does not stay on the back
        // stack.
        assertEquals("1", list.getStringExtra("categoryId"));
        assertTrue(guide.isFinishing());
    }
}

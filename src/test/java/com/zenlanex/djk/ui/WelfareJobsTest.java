/*
 * Drives the welfare, pin-dou, task, help, feedback, third-party service and upgrade screens
 * through their views on Robolectric. Each test signs in a user, seeds the server's data or edits
 * the user's info map, then clicks views and waits on fields that the screens fill from responses.
 * Navigation is checked through the intents each click starts. The next screen is usually built
 * from that captured intent, so it sees the same extras the click put in. The map from me() is
 * shared server state: a put made before a screen loads changes what that screen shows, and later
 * reads show what the server deducted.
 */
package com.zenlanex.djk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.zenlanex.djk.AppTest;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.GoodsBean;
import com.zenlanex.djk.ui.activity.AccountManagerActivity;
import com.zenlanex.djk.ui.activity.ConfirmOrderActivity;
import com.zenlanex.djk.ui.activity.FeedbackActivity;
import com.zenlanex.djk.ui.activity.GuaGuaActivity;
import com.zenlanex.djk.ui.activity.GuaWinListActivity;
import com.zenlanex.djk.ui.activity.HelpActivity;
import com.zenlanex.djk.ui.activity.HelpDetailActivity;
import com.zenlanex.djk.ui.activity.JianAnWenActivity;
import com.zenlanex.djk.ui.activity.KeFu2Activity;
import com.zenlanex.djk.ui.activity.LoginActivity;
import com.zenlanex.djk.ui.activity.MainActivity;
import com.zenlanex.djk.ui.activity.PinDouActivity;
import com.zenlanex.djk.ui.activity.PinDouDetailActivity;
import com.zenlanex.djk.ui.activity.PinDouJoinActivity;
import com.zenlanex.djk.ui.activity.PinDouListActivity;
import com.zenlanex.djk.ui.activity.PinDouShareActivity;
import com.zenlanex.djk.ui.activity.PinDouStartActivity;
import com.zenlanex.djk.ui.activity.ProductDetailActivity;
import com.zenlanex.djk.ui.activity.ProductListActivity;
import com.zenlanex.djk.ui.activity.SwapCouponsActivity;
import com.zenlanex.djk.ui.activity.WebViewActivity;
import com.zenlanex.djk.ui.fragment.LuckDrawFragment;
import com.zenlanex.djk.ui.fragment.SwapFragment;
import com.zenlanex.djk.ui.fragment.TaskFragment;
import com.zenlanex.djk.ui.fragment.WelfareCouponsFragment;
import com.zenlanex.djk.ui.fragment.WelfareFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Map;

import app.api.ApiConfig;
import app.dialog.ConfirmDialog;
import app.util.DownloadUtils;
import app.util.UserUtils;

import stub.server.Seed;
import stub.server.ServiceApi;

/** The welfare jobs walked as a user would, against the server stand-in. */
public class WelfareJobsTest extends AppTest {

    /** The signed-in user's info on the server. */
    private Map<String, Object> me() {
        // Not cached: every call goes through signedIn(), so after a second signIn the tests use
        // it to edit the newer user's info.
        return signedIn().info;
    }

    /** Main opened at the welfare tab's page. */
    private static Fragment welfareTab(int page) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.iv_welfare));
        // Index 3 of main.fragments is the welfare tab, the order StartFlowTest asserts. The casts
        // in the tests show that page 0 is the coupons list, 1 the luck draw and 2 the swap list.
        WelfareFragment welfare = (WelfareFragment) main.fragments.get(3);
        welfare.tabLayout.getTabAt(page).select();
        return welfare.fragments.get(page);
    }

    /** Main opened at the My tab, with the view of the entry id clicked. */
    private static MainActivity myEntry(int id) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.iv_my));
        // Index 4 is the My fragment. Main is returned so a caller can later check which tab it
        // shows, as the pin-dou test does when it closes the hall.
        click(main.fragments.get(4).getView().findViewById(id));
        return main;
    }

    @Test
    public void pointsExchangeOpensTheScoreSkuAndConfirmsAsScoreOrder() throws Exception {
        signIn("13900000001");
        WelfareCouponsFragment coupons = (WelfareCouponsFragment) welfareTab(0);
        // The products arrive from the server after setup, so the wait must come before the tap on
        // row 1, the second product.
        until(() -> coupons.products.size() == 2);
        assertEquals(2, coupons.products.size());
        tap(row(coupons.rvProduce, 1).itemView.findViewById(R.id.tv_name));
        Intent i = started(ProductDetailActivity.class);
        // Here the product detail gets type "2", while a pin-dou product opened from the swap list
        // gets "3".
        assertEquals("2", i.getStringExtra("type"));
        // The detail is built from the captured intent, so it receives exactly the extras the tap
        // wrote.
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, i).setup().get();
        until(() -> detail.productSkuDetail != null);
        // The stock line is filled from the SKU detail, which is why it is read only after
        // productSkuDetail is set.
        assertEquals("库存:15", detail.tvProductStock.getText().toString());
        click(detail.findViewById(R.id.btnQuery));
        Intent confirm = started(ConfirmOrderActivity.class);
        assertEquals("score", confirm.getStringExtra("order_type"));
        // The bean travels as a Serializable extra. Checking the goods and SKU price ids ties the
        // order to the tapped product, not just to the score order type.
        GoodsBean bean = (GoodsBean) confirm.getSerializableExtra("bean");
        assertEquals("12", bean.getGoods_id());
        assertEquals("121", bean.getSku_price_id());
    }

    @Test
    public void luckDrawTakesEnergyScratchesAWinAndListsIt() throws Exception {
        signIn("13900000001");
        // With 15.00 energy and a draw costing 10, the balance is expected to drop to 5.00 once
        // the scratch screen opens.
        me().put("energy", "15.00");
        // One chance in the draw seed is what makes the scratch card carry the winning text
        // checked below.
        Seed.of(server).getAsJsonObject("draw").addProperty("chance", 1);
        LuckDrawFragment draw = (LuckDrawFragment) welfareTab(1);
        // The prize line is filled from the server's draw info, so its text is checked only after
        // it is non-empty.
        until(() -> draw.tv_tip1.length() > 0);
        assertEquals("本期奖品：智能手环", draw.tv_tip1.getText().toString());
        click(draw.getView().findViewById(R.id.btn_start));
        GuaGuaActivity gua = open(GuaGuaActivity.class);
        assertEquals("5.00", me().get("energy"));
        until(() -> gua.tvNote.length() > 0);
        assertEquals("恭喜您中奖啦！", gua.guaView.text);
        long t = SystemClock.uptimeMillis();
        // Sends down, move and up in that order. x is 10 + 100 × action, and ACTION_DOWN is 0,
        // ACTION_MOVE 2 and ACTION_UP 1, so the points are x 10, 210 and 110 at y 50: a stroke
        // across the card.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            gua.guaView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10 + 100 * action, 50, 0));
        }
        until(() -> gua.guaView.scratched);
        click(gua.findViewById(R.id.tv_win_list));
        // The win list is opened only after the card reports scratched, since the win is expected
        // to be listed by then.
        GuaWinListActivity winners = open(GuaWinListActivity.class);
        until(() -> winners.winList.size() == 1);
        // The mobile 13900000001 appears with its middle four digits masked, as 139****0001.
        assertEquals("用户139****0001\n抽中了 智能手环", cell(winners.recyclerView, 0, R.id.tv_content));
        myEntry(R.id.btn_swap);
        SwapCouponsActivity mine = open(SwapCouponsActivity.class);
        // The My-tab swap screen puts two spaces before the prize name, where the win list has
        // one, so only the ending is compared.
        until(() -> mine.tvGua.getText().toString().endsWith("抽中了  智能手环"));
        assertTrue(mine.tvGua.getText().toString().endsWith("抽中了  智能手环"));
    }

    @Test
    public void luckDrawWithTooLittleEnergyShowsTheServersMessage() throws Exception {
        signIn("13900000001");
        LuckDrawFragment draw = (LuckDrawFragment) welfareTab(1);
        click(draw.getView().findViewById(R.id.btn_start));
        // No energy was put on this user, so the server refuses the draw and its message reaches
        // the user as a toast.
        until(() -> toast() != null && toast().startsWith("积分不足"));
        assertEquals("积分不足，参与一次需10积分", toast());
        // Drains every intent started so far and checks that none opens the scratch screen, so a
        // refused draw never moves on.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(GuaGuaActivity.class.getName(), i.getComponent().getClassName());
        }
    }

    @Test
    public void pinDouStartedByOneIsJoinedByAnotherAndShared() throws Exception {
        signIn("13900000001");
        // Keeps the first user's auth token, so the last part of the test can act as the starter
        // again without signing in.
        String starter = MyApplication.AUTH;
        SwapFragment swap = (SwapFragment) welfareTab(2);
        until(() -> swap.dataList.size() == 1);
        click(row(swap.recyclerView, 0).itemView.findViewById(R.id.item_shop_buy));
        PinDouStartActivity start = open(PinDouStartActivity.class);
        // tvRule1 is the agreement tick. Without it, submit only shows the agreement toast, as the
        // product-detail test checks.
        click(start.findViewById(R.id.tvRule1));
        click(start.findViewById(R.id.btn_submit));
        until(start::isFinishing);
        assertEquals("发起成功", toast());

        signIn("13900000002");
        // The second user gets 6.00 coupons to spend. Joining with 4 should leave 2.00.
        me().put("coupon", "6.00");
        MainActivity main = myEntry(R.id.btn_pin_dou);
        PinDouActivity hall = open(PinDouActivity.class);
        // Waits for both the single open group and the device's cached user carrying 6.00, so the
        // later coupon check starts from fresh data.
        until(() -> hall.total == 1 && "6.00".equals(UserUtils.getUser(hall).getCoupon()));
        click(hall.findViewById(R.id.btn_start_pin));
        click(open(PinDouStartActivity.class).findViewById(R.id.btn_submit));
        // Starting a group without choosing a total is refused on the device, so the toast is
        // there right after the click with no wait.
        assertEquals("请先选择拼豆总数", toast());
        click(row(hall.recyclerView, 0).itemView.findViewById(R.id.tv_action));
        PinDouJoinActivity join = open(PinDouJoinActivity.class);
        type(join, R.id.ed_num, "4");
        click(join.findViewById(R.id.tv_rule_1));
        click(join.findViewById(R.id.btn_confirm));
        until(join::isFinishing);
        // 6.00 − 4 = 2.00, read from the user cached on the device, which the join updates.
        assertEquals("2.00", UserUtils.getUser(join).getCoupon());
        click(join.navBar.rightButton);
        PinDouListActivity joined = open(PinDouListActivity.class);
        until(() -> joined.joinFragment.items != null && joined.joinFragment.items.size() == 1);
        // The joined list shows the count as 4.0, in decimal form rather than the 4 that was
        // typed.
        assertEquals("4.0", cell(joined.joinFragment.recyclerView, 0, R.id.tv_yaoqing_count));
        click(hall.findViewById(R.id.tv_close));
        // Closing the hall returns Main to the welfare tab's page 2, the swap list.
        assertEquals(2, ((WelfareFragment) main.fragments.get(3)).viewPager.getCurrentItem());

        // Requests switch back to the first user by restoring the kept token rather than by a
        // fresh sign-in.
        MyApplication.AUTH = starter;
        PinDouActivity mine = Robolectric.buildActivity(PinDouActivity.class).setup().get();
        until(() -> mine.btnNeedDou.infoView.length() > 0);
        assertEquals("6.00", mine.btnNeedDou.infoView.getText().toString());
        click(mine.findViewById(R.id.btn_my_start));
        PinDouListActivity list = open(PinDouListActivity.class);
        until(() -> list.startFragment.items != null && list.startFragment.items.size() == 1);
        click(row(list.startFragment.recyclerView, 0).itemView.findViewById(R.id.tv_action));
        PinDouDetailActivity detail = open(PinDouDetailActivity.class);
        until(() -> detail.pinDous.size() == 1);
        assertEquals("共1次参与", detail.tvJoinCount.getText().toString());
        // The starter's detail lists the joiner by mobile number.
        assertEquals("参与拼豆：13900000002", cell(detail.recyclerView, 0, R.id.tv_user));
        click(detail.findViewById(R.id.tv_right));
        PinDouShareActivity share = open(PinDouShareActivity.class);
        assertEquals("邀请人：13900000001", share.tvCode.getText().toString());
        // Only the QR bitmap's presence is checked, not its content.
        assertTrue(share.qrBitmap != null);
    }

    @Test
    public void pinDouFromTheProductDetailNeedsTheAgreement() throws Exception {
        signIn("13900000001");
        SwapFragment swap = (SwapFragment) welfareTab(2);
        until(() -> swap.dataList.size() == 1);
        // Clicking the row layout, not its buy button, opens the product detail with type "3"
        // instead of going straight to the start screen.
        click(row(swap.recyclerView, 0).itemView.findViewById(R.id.rly_shop_layout));
        Intent i = started(ProductDetailActivity.class);
        assertEquals("3", i.getStringExtra("type"));
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, i).setup().get();
        until(() -> detail.productSkuDetail != null);
        // For a pin-dou product the stock line shows how many people are taking part instead of
        // the stock.
        assertEquals("有5人正在拼豆", detail.tvProductStock.getText().toString());
        click(detail.findViewById(R.id.btnQuery));
        PinDouStartActivity start = open(PinDouStartActivity.class);
        assertEquals("拼豆大礼包", start.titleView.getText().toString());
        click(start.findViewById(R.id.btn_submit));
        // Submitting without the agreement tick is refused with a toast.
        assertEquals("请先同意拼豆协议", toast());
    }

    @Test
    public void swapProductWithItsSkusReachesPinDouStartAsTheSystemPassesIt() throws Exception {
        signIn("13900000001");
        SwapFragment swap = (SwapFragment) welfareTab(2);
        until(() -> swap.dataList.size() == 1);
        tap(row(swap.recyclerView, 0).itemView.findViewById(R.id.item_shop_buy));
        // The system parcels each intent it starts, serializing the product with its SKU list.
        Parcel parcel = Parcel.obtain();
        // A round trip through a Parcel checks that the product and its SKU list survive
        // serialization. An extra that cannot be written would throw here.
        started(PinDouStartActivity.class).writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from the start.
        parcel.setDataPosition(0);
        PinDouStartActivity start = Robolectric.buildActivity(PinDouStartActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        assertEquals("拼豆大礼包", start.titleView.getText().toString());
    }

    @Test
    public void pinDouJoinRefusesOwnGroupBadNumbersAndNoAgreement() throws Exception {
        signIn("13900000001");
        // The first user opens a group on goods 13 directly through the API, skipping the start
        // screen.
        post("Apiv1/activity/initiate", "goods_id=13", MyApplication.AUTH);
        PinDouActivity own = Robolectric.buildActivity(PinDouActivity.class).setup().get();
        until(() -> own.total == 1);
        click(row(own.recyclerView, 0).itemView.findViewById(R.id.tv_action));
        // The hall refuses a join on the user's own group before any join screen opens.
        assertEquals("不能参与自己发起的拼豆", toast());

        signIn("13900000002");
        // 20.00 coupons, so that 30 exceeds the balance and 12 does not.
        me().put("coupon", "20.00");
        PinDouActivity hall = Robolectric.buildActivity(PinDouActivity.class).setup().get();
        until(() -> hall.total == 1);
        keep(signedIn());
        click(row(hall.recyclerView, 0).itemView.findViewById(R.id.tv_action));
        PinDouJoinActivity join = open(PinDouJoinActivity.class);
        EditText number = join.findViewById(R.id.ed_num);
        number.setText("30");
        click(join.findViewById(R.id.btn_confirm));
        // 30 > 20.00 is refused on the device, before the agreement is even checked.
        assertEquals("输入拼豆数量大于你的拼豆总数", toast());
        number.setText("12");
        click(join.findViewById(R.id.btn_confirm));
        // 12 ≤ 20.00 passes the balance check, and the missing agreement tick stops it next.
        assertEquals("请先同意拼豆协议", toast());
        click(join.findViewById(R.id.tv_rule_3));
        click(join.findViewById(R.id.btn_confirm));
        until(() -> toast().startsWith("拼豆数量"));
        // The server caps a join at 10.00, so 12 is refused there even though the balance covers
        // it.
        assertEquals("拼豆数量需在1到10.00之间", toast());
        // After all three refusals the balance is still 20.00.
        assertEquals("20.00", me().get("coupon"));
    }

    @Test
    public void taskTabShowsTheUsersRewardFigures() throws Exception {
        signIn("13900000001");
        // The commission reward shows in btnTjjj and the team reward in btnYjjs, as the assertions
        // pair them.
        me().put("commission_reward", "12.50");
        me().put("team_reward", "3.00");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.iv_task));
        TaskFragment task = (TaskFragment) main.fragments.get(2);
        // The wait covers only the team figure. The commission is asserted at once, which relies
        // on both being filled together.
        until(() -> task.btnYjjs.infoView.getText().toString().equals("3.00"));
        assertEquals("12.50", task.btnTjjj.infoView.getText().toString());
        click(task.getView().findViewById(R.id.to_buy));
        // to_buy opens the product list at category "1".
        assertEquals("1", started(ProductListActivity.class).getStringExtra("categoryId"));
    }

    @Test
    public void helpListOpensTheAnswerAndCustomerServiceSavesItsCode() throws Exception {
        signIn("13900000001");
        myEntry(R.id.btn_help);
        HelpActivity help = open(HelpActivity.class);
        until(() -> help.dataList.size() == 3);
        // Row 1 is the second help entry, and its id "2" goes into the extra.
        click(row(help.recyclerView, 1).itemView.findViewById(R.id.tv_name));
        Intent i = started(HelpDetailActivity.class);
        assertEquals("2", i.getStringExtra("id"));
        HelpDetailActivity detail = Robolectric.buildActivity(HelpDetailActivity.class, i).setup().get();
        until(() -> detail.tvContent.length() > 0);
        // trim drops any whitespace around the rendered answer text.
        assertEquals("邦豆可用于参与拼豆和兑换商品。", detail.tvContent.getText().toString().trim());
        click(help.findViewById(R.id.tv_kefu));
        KeFu2Activity kefu = open(KeFu2Activity.class);
        // Storage permissions are granted before the save, so saving reaches its success toast.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(kefu.findViewById(R.id.btn_sure));
        assertEquals("已保存到相册", toast());
    }

    @Test
    public void feedbackSendsTextWithTheUploadedImage() throws Exception {
        signIn("13900000001");
        myEntry(R.id.img_account);
        click(open(AccountManagerActivity.class).findViewById(R.id.tv_feedback));
        FeedbackActivity feedback = open(FeedbackActivity.class);
        type(feedback, R.id.ed_evaluate, "希望增加夜间模式");
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(feedback.findViewById(R.id.select_image));
        pickImage(feedback);
        click(feedback.findViewById(R.id.btn_sure));
        until(feedback::isFinishing);
        assertEquals("提交成功", toast());
        // Exactly one upload on the server shows the picked image went up with the submission.
        assertEquals(1, server.uploads.size());
    }

    @Test
    public void feedbackWhoseImageUploadIsAnsweredWithAnErrorSaysSoAndStays() throws Exception {
        signIn("13900000001");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        type(feedback, R.id.ed_evaluate, "希望增加夜间模式");
        // The image path is set directly so the submit uploads it without the picker. A temp file
        // gives it a real path.
        feedback.imagePath = File.createTempFile("photo", ".png").getPath();
        // The server answers 404 with no body.
        ApiConfig.baseUrl = server.baseUrl() + "gone/";
        click(feedback.findViewById(R.id.btn_sure));
        until(() -> "图片上传失败".equals(toast()));
        // After the failed upload the screen stays open, keeping the typed text.
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void feedbackNeedsTextAndTenMinutesBetweenSubmits() throws Exception {
        signIn("13900000001");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        click(feedback.findViewById(R.id.btn_sure));
        // Empty text is refused before anything is sent.
        assertEquals("请输入意见或建议！", toast());
        type(feedback, R.id.ed_evaluate, "第一条");
        click(feedback.findViewById(R.id.btn_sure));
        until(feedback::isFinishing);
        // A new activity makes the second submit, and the ten-minute gap is still enforced, so the
        // last submit time outlives the first activity.
        FeedbackActivity again = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        type(again, R.id.ed_evaluate, "第二条");
        click(again.findViewById(R.id.btn_sure));
        assertEquals("每次提交间隔不少于10分钟", toast());
    }

    @Test
    public void thirdPartyServicesOpenOnlyWhenBought() throws Exception {
        signIn("13900000001");
        myEntry(R.id.tv_jian_an_wen);
        JianAnWenActivity services = open(JianAnWenActivity.class);
        // The two entries give differently worded refusals, so each is waited on separately.
        click(services.findViewById(R.id.textView10));
        until(() -> toast() != null);
        assertEquals("您还未购买该服务", toast());
        click(services.findViewById(R.id.lly_safe_online));
        until(() -> toast().startsWith("还"));
        assertEquals("还未购买该服务", toast());
        // Buying "fawu" on the server for this user's token unlocks safe-online, and the same
        // click then opens a web view.
        ServiceApi.buy(server.tokens.get(MyApplication.AUTH), "fawu");
        click(services.findViewById(R.id.lly_safe_online));
        assertEquals("安全在线", started(WebViewActivity.class).getStringExtra("title"));
        // Opening the service also registers the user with it on the server, seen as the
        // fawu_registered key in the info map.
        until(() -> me().containsKey("fawu_registered"));
        click(services.findViewById(R.id.tv3));
        started(KeFu2Activity.class);
    }

    @Test
    public void newerVersionOnTheServerIsOfferedAfterStart() throws Exception {
        signIn("13900000001");
        JsonObject upgrade = Seed.of(server).getAsJsonObject("upgrade");
        // The upgrade entry is what the check compares with the app's version. The older-version
        // test uses 0.9.0.
        upgrade.addProperty("newversion", "2.0.0");
        upgrade.addProperty("downloadurl", server.baseUrl() + "uploads/djk-2.0.0.apk");
        upgrade.addProperty("content", "修复已知问题");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The check runs as Main starts, so the dialog is waited for rather than asserted at once.
        until(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        // The message is the version after its prefix, then a newline, then the content.
        assertEquals("发现新版本 2.0.0\n修复已知问题", dialog.messageView.getText().toString());
        click(dialog.confirmButton);
        assertEquals("开始下载", toast());
    }

    @Test
    public void anOlderVersionOnTheServerIsNotOffered() throws Exception {
        JsonObject upgrade = Seed.of(server).getAsJsonObject("upgrade");
        upgrade.addProperty("newversion", "0.9.0");
        upgrade.addProperty("downloadurl", server.baseUrl() + "uploads/djk-0.9.0.apk");
        // No user is signed in here. The check is called directly, with a LoginActivity as its
        // context.
        new DownloadUtils().checkUpdate(Robolectric.buildActivity(LoginActivity.class).setup().get(), true);
        assertTrue(until(() -> "已是最新版本".equals(toast())));
        // An older version produces only the up-to-date toast and no confirm dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
    }
}

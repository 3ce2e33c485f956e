package com.zenlanex.djk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.zenlanex.djk.AppTest;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.ui.activity.Dou2YuEActivity;
import com.zenlanex.djk.ui.activity.FlowRechargeActivity;
import com.zenlanex.djk.ui.activity.GiveActivity;
import com.zenlanex.djk.ui.activity.GiveListActivity;
import com.zenlanex.djk.ui.activity.ImageDetailActivity;
import com.zenlanex.djk.ui.activity.PayActivity;
import com.zenlanex.djk.ui.activity.RechargeActivity;
import com.zenlanex.djk.ui.activity.ZhuanDuiActivity;
import com.zenlanex.djk.ui.activity.BillDetailActivity;
import com.zenlanex.djk.ui.activity.BillListActivity;
import com.zenlanex.djk.ui.activity.JiangLiDetailActivity;
import com.zenlanex.djk.ui.activity.SwapCouponsActivity;
import com.zenlanex.djk.ui.activity.ZhuanRuYuEActivity;
import com.zenlanex.djk.ui.activity.ZhuanYuEActivity;
import com.zenlanex.djk.ui.activity.ZhuanYuETiListActivity;
import com.zenlanex.djk.ui.activity.ZhuanYuETiXianActivity;
import com.zenlanex.djk.ui.activity.ZhuanYuEZhuanListActivity;
import com.zenlanex.djk.ui.activity.PayPswSetActivity;
import com.zenlanex.djk.ui.activity.RenLianActivity;
import com.zenlanex.djk.ui.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.api.ApiConfig;
import app.dialog.ConfirmDialog;
import app.dialog.LoadingDialog;
import app.dialog.PasswordDialog;
import stub.server.CommissionApi;
import stub.server.Seed;
import stub.server.StandInServer;

/** Wallet jobs walked from the "my" tab against the server stand-in. */
public class WalletJobsTest extends AppTest {
    /** Signs in 13800000001 with pay password 123456 and the given info values (key, value, ...). */
    private StandInServer.User me(String... info) throws Exception {
        // The info pairs go to payer only after signIn, so the seeded balances belong to the
        // signed-in account.
        signIn("13800000001");
        return payer(info);
    }

    @Test
    public void offlineRechargeByBankTransferShowsThePayeeAndRecordsTheUploadedProof() throws Exception {
        me();
        MyFragment my = myTab();
        click(my.getView().findViewById(R.id.btn_recharge));
        RechargeActivity recharge = open(RechargeActivity.class);
        // The tabs arrive from the server, so the test waits for both before selecting the second
        // one.
        until(() -> recharge.tabLayout.getTabCount() == 2);
        recharge.tabLayout.getTabAt(1).select();
        tap(withText(row(recharge.recyclerView, 1).itemView, "银行卡转账"));
        recharge.edMoney.setText("100");
        click(recharge.btnQuery);
        PayActivity pay = open(PayActivity.class);
        until(() -> pay.tvName.length() > 0);
        // The payee name, account number and amount are joined into one string, so a wrong field
        // or a wrong amount format fails a single assertion.
        assertEquals("某某科技有限公司 6222020000000000000 100.00", pay.tvName.getText() + " " + pay.tvMobile.getText() + " " + pay.tvMoney.getText());
        click(pay.findViewById(R.id.tvCopyMobile));
        // The copy button must put exactly the account number shown on screen into the clipboard,
        // with nothing else.
        assertEquals("6222020000000000000", ((ClipboardManager) pay.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        // The read-storage permission is granted before the add-image tap, which lets the picker
        // open and pickImage supply a file.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(pay.findViewById(R.id.ll_pay_addImg));
        pickImage(pay);
        click(pay.findViewById(R.id.tvSee));
        open(ImageDetailActivity.class);
        click(pay.tvAction);
        until(pay::isFinishing);
        // The result is checked on the server rather than on screen: the recharge list must hold a
        // pending row that references the uploaded file's key and shows +100.00.
        String rows = post("Apiv1/balance/lists", "type=recharge", MyApplication.AUTH);
        String image = server.uploads.keySet().iterator().next();
        assertTrue(rows, rows.contains("待审核") && rows.contains(image) && rows.contains("+100.00"));
    }

    @Test
    public void onlineRechargeNeedsWeChatAndAlipayLeavesTheOrderUnpaid() throws Exception {
        StandInServer.User u = me();
        // The activity is built directly rather than from the tab, so only its own data load has
        // to finish before the test goes on.
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        until(() -> recharge.payTypeArrs.size() == 2);
        recharge.edMoney.setText("50");
        // No pay type has been tapped yet and WeChat is not installed, so submitting 50 is refused
        // with the install-WeChat toast.
        click(recharge.btnQuery);
        assertEquals("请选安装微信", toast());
        installAlipay();
        tap(withText(row(recharge.recyclerView, 1).itemView, "支付宝支付"));
        click(recharge.btnQuery);
        // Alipay is installed but never completes, so the app reports the payment as failed and
        // the balance stays at the seeded 0.00.
        until(() -> "支付失败".equals(toast()));
        assertEquals("支付失败", toast());
        assertEquals("0.00", u.info.get("money"));
    }

    @Test
    public void phoneTopUpChecksTheNumberAndAlipayLeavesItUnpaid() throws Exception {
        me();
        MyFragment my = myTab();
        click(my.getView().findViewById(R.id.btn_flow));
        FlowRechargeActivity flow = open(FlowRechargeActivity.class);
        // Ten digits are rejected as a phone number; the 11-digit number on the next step passes
        // this check.
        flow.ed_phone.setText("1380000000");
        click(flow.findViewById(R.id.btn_pay));
        assertEquals("请先输入正确的手机号", toast());
        flow.ed_phone.setText("13800000009");
        click(flow.findViewById(R.id.btn_pay));
        assertEquals("请先选择支付金额", toast());
        // btn_7 needs a typed custom amount, so paying without one is refused. btn_3 is a fixed
        // amount and hides the custom-amount field.
        click(flow.btn_7);
        click(flow.findViewById(R.id.btn_pay));
        assertEquals("请先输入自定义金额", toast());
        click(flow.btn_3);
        assertEquals(View.INVISIBLE, flow.ed_money.getVisibility());
        click(flow.findViewById(R.id.btn_pay));
        until(() -> "支付失败".equals(toast()));
        assertEquals("支付失败", toast());
    }

    @Test
    public void giveMovesCouponsToTheOtherUserAndListsTheTransfer() throws Exception {
        register("13800000002", "pw123456");
        // The receiver is registered first so the mobile typed below exists on the server.
        StandInServer.User u = me("coupon", "500.00");
        MyFragment my = myTab();
        click(my.getView().findViewById(R.id.btn_give));
        GiveActivity give = open(GiveActivity.class);
        give.edMobile.setText("13800000002");
        click(give.tvGiveMoney);
        // The first picker option moves 200: the sender goes from 500.00 to 300.00 and the
        // receiver gets 200.00. The listed transfer shows -200.00.
        pick(0);
        click(give.findViewById(R.id.btn_submit));
        payPassword("123456");
        GiveListActivity list = open(GiveListActivity.class);
        assertTrue(give.isFinishing());
        assertEquals("300.00 200.00", u.info.get("coupon") + " " + server.users.get("13800000002").info.get("coupon"));
        until(() -> list.dataList.size() == 1);
        assertEquals("-200.00", cell(list.recyclerView, 0, R.id.tv_money));
    }

    @Test
    public void convertingCouponsKeepsATenthAndBeansBecomeCommission() throws Exception {
        StandInServer.User u = me("coupon", "500.00", "gold_bean", "300.00");
        MyFragment my = myTab();
        click(my.getView().findViewById(R.id.btn_zhuan_dui));
        ZhuanDuiActivity convert = open(ZhuanDuiActivity.class);
        until(() -> convert.btn_zhuan.getVisibility() == View.VISIBLE);
        click(convert.btn_zhuan);
        // The test leaves the convert screen open while it converts beans, then returns to it.
        Dou2YuEActivity beans = open(Dou2YuEActivity.class);
        click(beans.tvGiveMoney);
        pick(0);
        click(beans.findViewById(R.id.bt_confirm));
        payPassword("123456");
        until(beans::isFinishing);
        // Picking the first option converts 200 beans: 300 becomes 100 gold_bean, and commission
        // rises from 0 to 200.00.
        assertEquals("100.00 200.00", u.info.get("gold_bean") + " " + u.info.get("commission"));
        click(convert.tvGiveMoney);
        pick(0);
        // For the first coupon option of 200, the fee is 20.0 and 180.0 is paid out. Those 180.00
        // become money, and the coupons drop from 500.00 to 300.00.
        assertEquals("20.0 180.0", convert.tv_shouxufei.getText() + " " + convert.tv_get_cash.getText());
        click(convert.findViewById(R.id.confirm));
        payPassword("123456");
        until(convert::isFinishing);
        assertEquals("300.00 180.00", u.info.get("coupon") + " " + u.info.get("money"));
        click(convert.findViewById(R.id.list));
        GiveListActivity list = open(GiveListActivity.class);
        // The list holds two rows, one for the bean conversion and one for the coupon conversion.
        until(() -> list.dataList.size() == 2);
    }

    @Test
    public void commissionHubListsRewardsAndTheDetailFiltersThemBySource() throws Exception {
        StandInServer.User u = me();
        // Two credits of different sources give a hub total of 300.00 + 700.00 = 1000.00.
        CommissionApi.credit(u, "推荐佣金", "300.00");
        CommissionApi.credit(u, "流量佣金", "700.00");
        MyFragment my = myTab();
        click(my.getView().findViewById(R.id.btn_zhuan_yu_e));
        ZhuanYuEActivity hub = open(ZhuanYuEActivity.class);
        until(() -> hub.dataList.size() == 2);
        assertEquals("1000.00", hub.tvZhuan.infoView.getText().toString());
        click(hub.findViewById(R.id.tv_more));
        JiangLiDetailActivity detail = open(JiangLiDetailActivity.class);
        until(() -> detail.detailList.size() == 2);
        // Choosing the second source tab narrows the detail list to the single 300.00 reward.
        click(row(detail.recyclerTab, 1).itemView.findViewById(R.id.tv_name));
        until(() -> detail.detailList.size() == 1);
        assertEquals("300.00", cell(detail.recyclerView, 0, R.id.tv_num));
    }

    @Test
    public void commissionMovesIntoTheBalanceOrCouponsWithThePayPassword() throws Exception {
        StandInServer.User u = me("commission", "1000.00");
        ZhuanRuYuEActivity move = Robolectric.buildActivity(ZhuanRuYuEActivity.class).setup().get();
        click(move.tvMoneyZhuan);
        // The first option moves 100 into the balance. Then 150 is typed and moved into coupons,
        // so commission ends at 1000 - 100 - 150 = 750.00.
        pick(0);
        click(move.tvBalance);
        payPassword("123456");
        until(() -> "转入成功".equals(toast()));
        move.ed_money.setText("150");
        click(move.findViewById(R.id.btn_zhuan));
        payPassword("123456");
        until(() -> "转让成功".equals(toast()));
        assertEquals("750.00 100.00 150.00", u.info.get("commission") + " " + u.info.get("money") + " " + u.info.get("coupon"));
        // The displayed commission refreshes on its own after the moves, so the test waits for the
        // text instead of reading it once.
        until(() -> "750.00".contentEquals(move.tvZhuan.infoView.getText()));
        click(move.findViewById(R.id.list));
        ZhuanYuEZhuanListActivity list = open(ZhuanYuEZhuanListActivity.class);
        until(() -> list.dataList.size() == 1);
        // Only the 100.00 balance move is listed here; the coupon move does not appear in this
        // list.
        assertEquals("+100.00", cell(list.recyclerView, 0, R.id.tv_money));
    }

    @Test
    public void withdrawalTakesTheConfiguredFeeAndIsListed() throws Exception {
        // face_image is seeded so the withdrawal is not held up by the missing-face path that a
        // later test covers.
        StandInServer.User u = me("commission", "1000.00", "face_image", "uploads/face.png");
        ZhuanYuETiXianActivity out = Robolectric.buildActivity(ZhuanYuETiXianActivity.class).setup().get();
        until(() -> out.withdrawGear != null);
        assertEquals("温馨提示：提现需扣5%手续费", out.tvTip.getText().toString());
        click(out.tvMoneyTi);
        // The second option withdraws 200: commission drops from 1000.00 to 800.00, and 200.00 is
        // recorded as withdrawcommission.
        pick(1);
        click(out.findViewById(R.id.btn_ti));
        payPassword("123456");
        until(() -> "提现成功".equals(toast()));
        assertEquals("800.00 200.00", u.info.get("commission") + " " + u.info.get("withdrawcommission"));
        click(out.findViewById(R.id.list));
        ZhuanYuETiListActivity list = open(ZhuanYuETiListActivity.class);
        until(() -> list.dataList.size() == 1);
        // The 5% fee from the tip, applied to 200, gives a fee of 10.00 and a net payout of
        // 190.00.
        assertEquals("手续费10.00，实到190.00", cell(list.recyclerView, 0, R.id.tv_remark));
    }

    @Test
    public void statementTabsPageTheRecordsAndTheSummaryLeadsToThem() throws Exception {
        StandInServer.User u = me("coupon", "100.00", "advance_coupon_lock", "10.50", "advance_coupon", "3.20");
        // Twenty-five direct exchanges of 2 coupons each spend 50 of the seeded 100. That gives
        // enough records to need a second page.
        for (int i = 0; i < 25; i++) post("Apiv1/Balance/exchangeMoney", "number=2&pass=123456", MyApplication.AUTH);
        MyFragment my = myTab();
        click(my.getView().findViewById(R.id.btn_bill));
        BillDetailActivity bills = open(BillDetailActivity.class);
        // The first page holds 20 records. Asking for row 19 scrolls to the end and loads the last
        // 5.
        until(() -> bills.records.size() == 20);
        row(bills.recyclerView, 19);
        until(() -> bills.records.size() == 25);
        // Each exchange of 2 lands as +1.80 after the tenth is kept, the same ratio as the 200 to
        // 180 conversion above.
        assertEquals("+1.80", cell(bills.recyclerView, 24, R.id.tv_money));
        tap(withText(row(bills.recyclerTab, 4).itemView, "美天优汇"));
        // The fifth tab has no records, so the list switches to the empty adapter instead of
        // showing an empty list.
        assertTrue(until(() -> bills.records.isEmpty() && bills.recyclerView.getAdapter() == bills.emptyAdapter));
        BillListActivity summary = Robolectric.buildActivity(BillListActivity.class).setup().get();
        until(() -> summary.bills.size() == 1);
        // The summary's total is the 25 × 2 = 50.00 spent in the exchanges.
        assertEquals("50.00", cell(summary.recycler, 0, R.id.tv_num6));
        click(row(summary.recycler, 0).itemView.findViewById(R.id.layout_item));
        open(BillDetailActivity.class);
        click(my.getView().findViewById(R.id.btn_swap));
        SwapCouponsActivity swap = open(SwapCouponsActivity.class);
        // The seeded 10.50 and 3.20 differ by exactly 7.30, the amount shown as still needed.
        assertEquals("7.30", swap.tv_haixu.getText().toString());
    }

    @Test
    public void myTabShowsTheStandInBalancesAndTheBuoyOpensItsPageWithTheToken() throws Exception {
        me("money", "12.50", "coupon", "30.00", "commission", "8.00");
        // The buoy settings are written into the server seed before the tab loads, so the tab's
        // first fetch sees them.
        JsonObject system = Seed.of(server).getAsJsonObject("system");
        system.addProperty("buoy_status", "1");
        system.addProperty("buoy_url", "https://h5.example/buoy?token=");
        MyFragment my = myTab();
        // The seeded money, coupon and commission values appear on the balance, coupon and
        // commission buttons, in that order.
        assertEquals("12.50 30.00 8.00", my.btnYuE.infoView.getText() + " " + my.tvMoney.infoView.getText() + " " + my.btnZhuanYuE.infoView.getText());
        until(() -> my.imgBtn.getVisibility() == View.VISIBLE);
        click(my.imgBtn);
        Intent web = shadowOf(my.getActivity()).getNextStartedActivity();
        // The page URL gets the auth token appended to the configured buoy_url.
        assertEquals("https://h5.example/buoy?token=" + MyApplication.AUTH, web.getStringExtra("url"));
    }

    @Test
    public void nothingIsSentUntilAnAmountIsPicked() throws Exception {
        me("coupon", "500.00", "gold_bean", "500.00", "commission", "500.00");
        // A one-element array lets the lambda count exchange requests that reach the server.
        int[] sent = {0};
        server.on("Apiv1/Balance/exchangeMoney", c -> sent[0]++);
        ZhuanDuiActivity convert = Robolectric.buildActivity(ZhuanDuiActivity.class).setup().get();
        click(convert.findViewById(R.id.confirm));
        assertEquals("请先选择转兑的数量", toast());
        Dou2YuEActivity beans = Robolectric.buildActivity(Dou2YuEActivity.class).setup().get();
        // The toast is reset so the next assertion reads the bean screen's toast and not the
        // identical one just shown.
        ShadowToast.reset();
        click(beans.findViewById(R.id.bt_confirm));
        assertEquals("请先选择转兑的数量", toast());
        ZhuanYuETiXianActivity out = Robolectric.buildActivity(ZhuanYuETiXianActivity.class).setup().get();
        click(out.findViewById(R.id.btn_ti));
        assertEquals("请先选择提现金额", toast());
        GiveActivity give = Robolectric.buildActivity(GiveActivity.class).setup().get();
        give.edMobile.setText("13800000002");
        // Submitting with no amount picked must send nothing. The test then enters a 10-digit
        // number with an amount, which fails the format check.
        click(give.findViewById(R.id.btn_submit));
        give.edMobile.setText("1380000000");
        click(give.tvGiveMoney);
        pick(0);
        click(give.findViewById(R.id.btn_submit));
        assertEquals("手机号格式不正确", toast());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof PasswordDialog));
        // None of the refused submissions opened the password dialog or reached the exchange
        // endpoint.
        assertEquals(0, sent[0]);
    }

    @Test
    public void payPasswordMustBeSetAndRightOrTheServersRefusalIsShown() throws Exception {
        register("13800000002", "pw123456");
        StandInServer.User u = me("coupon", "500.00");
        GiveActivity give = Robolectric.buildActivity(GiveActivity.class).setup().get();
        give.edMobile.setText("13800000002");
        click(give.tvGiveMoney);
        pick(0);
        click(give.findViewById(R.id.btn_submit));
        // 654321 differs from the seeded 123456. The server refuses, and the coupons stay at
        // 500.00.
        payPassword("654321");
        until(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ConfirmDialog refused = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("支付密码错误 500.00", refused.messageView.getText() + " " + u.info.get("coupon"));
        click(refused.confirmButton);
        assertTrue(give.isFinishing());
        u.info.put("pay_pass", false);
        // keep saves the changed user, so from here the server reports that no pay password is
        // set.
        keep(u);
        ZhuanRuYuEActivity move = Robolectric.buildActivity(ZhuanRuYuEActivity.class).setup().get();
        move.ed_money.setText("100");
        click(move.tvBalance);
        // The typed 100 is ignored on this path; only an amount picked from the picker counts.
        assertEquals("请先选择转入数量", toast());
        click(move.tvMoneyZhuan);
        pick(0);
        click(move.tvBalance);
        assertEquals("请设置支付密码", toast());
        // Without a pay password the app opens the setup screen with type "2" instead of the
        // password dialog.
        assertEquals("2", open(PayPswSetActivity.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void commissionRefusalsAreToastedAndAMissingFaceOffersToAddIt() throws Exception {
        me("commission", "50.00");
        ZhuanRuYuEActivity move = Robolectric.buildActivity(ZhuanRuYuEActivity.class).setup().get();
        move.ed_money.setText("100");
        // 100 asked against a seeded commission of 50.00 is refused as insufficient.
        click(move.findViewById(R.id.btn_zhuan));
        payPassword("123456");
        until(() -> "余额不足".equals(toast()));
        assertEquals("余额不足", toast());
        Dou2YuEActivity beans = Robolectric.buildActivity(Dou2YuEActivity.class).setup().get();
        click(beans.tvGiveMoney);
        pick(0);
        click(beans.findViewById(R.id.bt_confirm));
        // Resetting before the password means until waits for a new insufficient-balance toast and
        // not the one already shown.
        ShadowToast.reset();
        payPassword("123456");
        until(() -> "余额不足".equals(toast()));
        // After the refusal, no loading dialog may still be showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
        ZhuanYuETiXianActivity out = Robolectric.buildActivity(ZhuanYuETiXianActivity.class).setup().get();
        // No face_image is seeded, so the withdrawal refusal opens a dialog that leads to the face
        // capture screen.
        until(() -> out.withdrawGear != null);
        click(out.tvMoneyTi);
        pick(0);
        click(out.findViewById(R.id.btn_ti));
        payPassword("123456");
        until(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        click(((ConfirmDialog) ShadowDialog.getLatestDialog()).confirmButton);
        open(RenLianActivity.class);
    }

    @Test
    public void rechargeInputsAndTheProofAreCheckedAndAFailedUploadIsReported() throws Exception {
        me();
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        until(() -> recharge.payTypeArrs.size() == 2);
        click(recharge.btnQuery);
        assertEquals("请数入要充值的数量", toast());
        // The payment screen is started directly with pay type 4 and amount 20. Its code field
        // fills once the server answers.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, new Intent().putExtra("payType", "4").putExtra("amount", "20")).setup().get();
        until(() -> pay.tvCode.length() > 0);
        click(pay.tvAction);
        assertEquals("请上传付款截图", toast());
        // An empty temp file gets past the missing-proof check, but its upload fails.
        pay.imagePath = File.createTempFile("empty", ".png").getPath();
        click(pay.tvAction);
        until(() -> "图片上传失败".equals(toast()));
        assertEquals("图片上传失败", toast());
    }

    @Test
    public void aPaymentProofOrFacePhotoUploadAnsweredWithAnErrorIsReported() throws Exception {
        me();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, new Intent().putExtra("payType", "4").putExtra("amount", "20")).setup().get();
        until(() -> pay.tvCode.length() > 0);
        // Both activities are built before the base URL moves, so their first loads still reach
        // the working server.
        RenLianActivity face = Robolectric.buildActivity(RenLianActivity.class).setup().get();
        // From here the server answers 404 with no body.
        ApiConfig.baseUrl = server.baseUrl() + "gone/";
        pay.imagePath = File.createTempFile("proof", ".png").getPath();
        click(pay.tvAction);
        until(() -> "图片上传失败".equals(toast()));
        assertEquals("图片上传失败", toast());
        ShadowToast.reset();
        // The face upload uses the same broken endpoint and must report the same failure toast.
        face.filePath = File.createTempFile("face", ".png").getPath();
        click(face.findViewById(R.id.btn_submit));
        until(() -> "图片上传失败".equals(toast()));
        assertEquals("图片上传失败", toast());
    }
}

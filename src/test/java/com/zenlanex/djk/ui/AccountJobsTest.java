/*
 * Drives whole account flows through the app's screens against the per-test server, checking what
 * the screens show and toast as well as what reached the server's users, sms, tokens and uploads
 * maps. Most tests first create state on the server (a signed-in user, registered invitees, a
 * bound account) and then either build the screen under test directly or follow the intent the
 * previous screen started. An SMS code is read back from server.sms under "mobile/event" only
 * after the send toast has appeared, and an OCR result is handed over with scanReads before the ID
 * image it answers is tapped. Pointing ApiConfig.baseUrl at a path the server does not serve makes
 * requests fail on purpose.
 */
package com.zenlanex.djk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.ocr.sdk.common.OcrSDKKit;
import com.zenlanex.djk.AppTest;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.RealInfoBean;
import com.zenlanex.djk.ui.activity.AccountManagerActivity;
import com.zenlanex.djk.ui.activity.AgreementActivity;
import com.zenlanex.djk.ui.activity.BankListActivity;
import com.zenlanex.djk.ui.activity.BranchLevelActivity;
import com.zenlanex.djk.ui.activity.Certification1Activity;
import com.zenlanex.djk.ui.activity.Certification2Activity;
import com.zenlanex.djk.ui.activity.Certification3Activity;
import com.zenlanex.djk.ui.activity.EditMobileActivity;
import com.zenlanex.djk.ui.activity.EditPwdActivity;
import com.zenlanex.djk.ui.activity.ForgetPswActivity;
import com.zenlanex.djk.ui.activity.InviteFriendsActivity;
import com.zenlanex.djk.ui.activity.LoginActivity;
import com.zenlanex.djk.ui.activity.MainActivity;
import com.zenlanex.djk.ui.activity.PayPswSetActivity;
import com.zenlanex.djk.ui.activity.RegisterActivity;
import com.zenlanex.djk.ui.activity.RenLianActivity;
import com.zenlanex.djk.ui.activity.SplashActivity;
import com.zenlanex.djk.ui.activity.TeamManagerActivity;
import com.zenlanex.djk.ui.activity.UserInfoActivity;
import com.zenlanex.djk.ui.activity.UserPerfectActivity1;
import com.zenlanex.djk.ui.activity.UserPerfectActivity2;
import com.zenlanex.djk.ui.activity.UserPerfectActivity3;
import com.zenlanex.djk.ui.activity.UserPerfectLookActivity;
import com.zenlanex.djk.ui.activity.UserPerfectSupplyActivity;
import com.zenlanex.djk.ui.activity.ZhuanYuETiXianActivity;
import com.zenlanex.djk.ui.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import app.api.ApiConfig;
import app.dialog.ConfirmDialog;
import app.util.UserUtils;
import app.widget.ClickSpan;
import stub.server.CommissionApi;
import stub.server.StandInServer;

/** The account jobs (agreements, register, reset, profile, real name, bank account, face, security, invite, team) against the stand-in. */
public class AccountJobsTest extends AppTest {

    /** Taps the link span number n of the text view. */
    private static void tapLink(TextView tv, int n) {
        ((Spanned) tv.getText()).getSpans(0, tv.length(), ClickSpan.class)[n].onClick(tv);
    }

    /**
     * The consent message carries the user agreement link first and the privacy policy second;
     * each opens AgreementActivity, whose text fills in only after it starts, hence the waits.
     */
    @Test
    public void consentDialogLinksOpenTheUserAgreementAndThePrivacyPolicy() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message_tv);
        tapLink(message, 0);
        AgreementActivity user = open(AgreementActivity.class);
        until(() -> text(user, R.id.tv_text).contains("平台规则"));
        assertEquals("用户协议", text(user, R.id.tv_title));
        assertTrue(text(user, R.id.tv_text).contains("注册即表示您同意遵守平台规则。"));
        tapLink(message, 1);
        AgreementActivity privacy = open(AgreementActivity.class);
        until(() -> text(privacy, R.id.tv_text).length() > 0);
        assertEquals("隐私政策", text(privacy, R.id.tv_title));
        assertTrue(text(privacy, R.id.tv_text).contains("我们不会向第三方出售您的个人信息"));
    }

    @Test
    public void registerWithSmsCodeAndInviteCodeFromLogin() throws Exception {
        // A registered referrer supplies a real invite code, which is later checked through the
        // new user's pid_info.
        String referrer = signIn("13800000001").getInvitecode();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_regist).performClick();
        RegisterActivity reg = open(RegisterActivity.class);
        type(reg, R.id.ed_mobile, "13800000002");
        reg.tvSend.performClick();
        until(() -> "发送成功".equals(toast()));
        // The code exists only once the send toast has shown, so the wait above comes first.
        type(reg, R.id.ed_code, server.sms.get("13800000002/register"));
        type(reg, R.id.ed_pwd, "secret1");
        type(reg, R.id.ed_pwd_two, "secret1");
        type(reg, R.id.ed_invitation_code, referrer);
        // Link 2 of the terms text opens the third agreement; the register form stays open
        // underneath and is used again.
        tapLink(reg.tvText, 2);
        AgreementActivity bean = open(AgreementActivity.class);
        until(() -> text(bean, R.id.tv_text).contains("邦豆仅限平台内使用"));
        assertEquals("邦豆协议", text(bean, R.id.tv_title));
        // The consent box has to be ticked, or submit stops with the last toast of the rules test.
        click(reg.imgSelect);
        reg.btnNext.performClick();
        until(reg::isFinishing);
        assertEquals("注册成功", toast());
        StandInServer.User u = server.users.get("13800000002");
        assertEquals("secret1", u.password);
        // pid_info of the new user holds the referrer's mobile, so the invite code linked the two
        // accounts.
        assertEquals("13800000001", ((Map<?, ?>) u.info.get("pid_info")).get("mobile"));
    }

    @Test
    public void registerChecksEachRuleBeforeSendingAndShowsTheServersRefusal() throws Exception {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, new Intent().putExtra("mobile", "")).setup().get();
        // Each row gives the button, mobile, code, password, repeated password and expected toast;
        // every row passes the earlier rules and breaks the next one.
        String[][] steps = {{"tv_send", "", "", "", "", "手机号不能为空"}, {"tv_send", "23800000000", "", "", "", "手机号格式不正确"},
                {"btn_next", "13800000002", "1234", "", "", "请先填写完整信息"}, {"btn_next", "13800000002", "1234", "12345", "12345", "密码不能小于6位数"},
                {"btn_next", "13800000002", "1234", "123456", "123457", "密码不一致"},
                {"btn_next", "13800000002", "1234", "123456", "123456", "请勾选同意《用户协议》、《隐私政策》和《邦豆协议》后注册"}};
        for (String[] st : steps) {
            type(reg, R.id.ed_mobile, st[1]);
            type(reg, R.id.ed_code, st[2]);
            type(reg, R.id.ed_pwd, st[3]);
            type(reg, R.id.ed_pwd_two, st[4]);
            click(reg.findViewById(st[0].equals("tv_send") ? R.id.tv_send : R.id.btn_next));
            assertEquals(st[5], toast());
        }
        // No refused send reached the server, so no code was recorded.
        assertTrue(server.sms.isEmpty());
        click(reg.imgSelect);
        assertEquals(R.drawable.icon_agreement_select, shadowOf(reg.imgSelect.getBackground()).getCreatedFromResId());
        click(reg.btnNext);
        // With every field valid, the made-up code 1234 reaches the server and is refused: nobody
        // is registered and the screen stays open.
        until(() -> "验证码错误".equals(toast()));
        assertEquals("验证码错误", toast());
        assertTrue(server.users.isEmpty() && !reg.isFinishing());
    }

    @Test
    public void resetForgottenPasswordThenLogInWithTheNewOne() throws Exception {
        register("13800000003", "oldpass1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.tv_forget_psw));
        ForgetPswActivity reset = open(ForgetPswActivity.class);
        type(reset, R.id.ed_mobile, "13800000003");
        click(reset.tvSend);
        until(() -> "发送成功".equals(toast()));
        // The reset flow stores its code under the reset event, not register.
        type(reset, R.id.ed_code, server.sms.get("13800000003/reset"));
        type(reset, R.id.ed_pwd, "newpass1");
        type(reset, R.id.ed_pwd_two, "newpass1");
        click(reset.btnNext);
        until(reset::isFinishing);
        assertEquals("重置成功", toast());
        type(login, R.id.edMobile, "13800000003");
        type(login, R.id.et_pwd, "newpass1");
        click(login.findViewById(R.id.btn_login));
        // Logging in with the new password starts MainActivity, so the old one was replaced.
        assertEquals(MainActivity.class.getName(), nextStarted(login));
    }

    @Test
    public void mobileAndPasswordTypedWithSpacesAroundRegisterAndResetAsLoginSendsThem() throws Exception {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, new Intent().putExtra("mobile", "")).setup().get();
        type(reg, R.id.ed_mobile, "13800000002 ");
        click(reg.tvSend);
        until(() -> "发送成功".equals(toast()));
        type(reg, R.id.ed_code, server.sms.get("13800000002/register"));
        type(reg, R.id.ed_pwd, "secret1 ");
        type(reg, R.id.ed_pwd_two, "secret1 ");
        click(reg.imgSelect);
        click(reg.btnNext);
        until(reg::isFinishing);
        // The trailing space of the password was dropped before it was stored.
        assertEquals("secret1", server.users.get("13800000002").password);
        ForgetPswActivity reset = Robolectric.buildActivity(ForgetPswActivity.class, new Intent().putExtra("mobile", "")).setup().get();
        type(reset, R.id.ed_mobile, "13800000002 ");
        click(reset.tvSend);
        until(() -> "发送成功".equals(toast()));
        type(reset, R.id.ed_code, server.sms.get("13800000002/reset"));
        type(reset, R.id.ed_pwd, " newpass1");
        type(reset, R.id.ed_pwd_two, " newpass1");
        click(reset.btnNext);
        until(reset::isFinishing);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edMobile, "13800000002");
        // The reset password was typed with a leading space, and a login typed the same way gets
        // in.
        type(login, R.id.et_pwd, " newpass1");
        click(login.findViewById(R.id.btn_login));
        assertEquals(MainActivity.class.getName(), nextStarted(login));
    }

    @Test
    public void editAvatarAndNicknameFromTheMyTabAndSeeTheReferrer() throws Exception {
        // register runs after signIn, so AUTH ends up as the second user's token; the first user
        // serves only as the referrer.
        MyApplication.AUTH = register("13800000002", "pw123456", signIn("13800000001").getInvitecode());
        MyFragment my = myTab();
        Activity main = my.getActivity();
        click(my.imgThumb);
        UserInfoActivity info = open(UserInfoActivity.class);
        // The profile shows the first user as the referrer.
        assertEquals("用户0001", info.tvRecommendName.getText().toString());
        assertEquals("13800000001", info.tvRecommendMobile.getText().toString());
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(info.findViewById(R.id.llAvatar));
        pickImage(info);
        until(info::isFinishing);
        Map<String, Object> me = server.users.get("13800000002").info;
        // The upload is pickImage's four-byte file, stored under the path the server saved as the
        // avatar.
        assertEquals(4, server.uploads.get(me.get("avatar")).length);
        click(my.imgThumb);
        UserInfoActivity again = open(UserInfoActivity.class);
        click(again.findViewById(R.id.llName));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.doalog_span_tv3)).setText("小明");
        click(input.findViewById(R.id.doalog_span_tv5));
        until(again::isFinishing);
        assertEquals("小明", me.get("nickname"));
        // The app's saved user carries the new nickname as well, not just the server.
        assertEquals("小明", UserUtils.getUser(main).getNickname());
    }

    @Test
    public void anAvatarUploadThatFailsIsReportedAndTheSpinnerGoes() throws Exception {
        signIn("13800000001");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // An empty file is refused, and the failure toast comes with the progress dialog closed.
        info.uploadAvatar(File.createTempFile("empty", ".png").getPath());
        until(() -> "图片上传失败".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Clears the first failure's toast, so the assert below can only match a new one.
        ShadowToast.reset();
        // From here the server answers 404 with no body.
        ApiConfig.baseUrl = server.baseUrl() + "gone/";
        info.uploadAvatar(File.createTempFile("photo", ".png").getPath());
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("图片上传失败", toast());
    }

    @Test
    public void realNameFeeCanOnlyBePaidWithAnInstalledAppAndAlipayAnswersUnpaid() throws Exception {
        signIn("13800000001");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(info.findViewById(R.id.llAuth));
        Certification1Activity pay = open(Certification1Activity.class);
        // Both prices come from the server and are shown with the currency sign and two decimals.
        assertEquals("￥9.90", pay.tvPrice.getText().toString());
        assertEquals("￥19.90", pay.tvOriginPrice.getText().toString());
        click(pay.llyWx);
        // With neither payment app installed, each choice only toasts.
        assertEquals("您未安装微信", toast());
        click(pay.llyZfb);
        assertEquals("您未安装支付宝", toast());
        installAlipay();
        click(pay.llyZfb);
        // With the package installed the payment goes out but comes back unpaid: the screen stays
        // and starts nothing.
        until(() -> "支付失败".equals(toast()));
        assertEquals("支付失败", toast());
        assertTrue(!pay.isFinishing() && shadowOf(pay).getNextStartedActivity() == null);
    }

    @Test
    public void freeRealNameGoesToTheSmsStepAndAfterItStraightToNameAndIdCard() throws Exception {
        signIn("13800000001");
        RealInfoBean free = new RealInfoBean();
        // Zero price and cost with no payment types send the payment step straight on to the SMS
        // step.
        free.price = free.origin_certification_cost = "0";
        free.pay_type_arr = List.of();
        Certification1Activity pay = Robolectric.buildActivity(Certification1Activity.class, new Intent().putExtra("bean", free)).setup().get();
        click(pay.llyZfb);
        Certification2Activity sms = open(Certification2Activity.class);
        click(sms.tvSend);
        until(() -> "发送成功".equals(toast()));
        type(sms, R.id.ed_code, server.sms.get("13800000001/auth"));
        // captchaPassed is set by hand so that submit goes ahead without the captcha.
        sms.captchaPassed = true;
        click(sms.btnNext);
        open(Certification3Activity.class);
        // Once the SMS step is done, the auth entry of the profile goes straight to the name and
        // ID card step.
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        click(info.findViewById(R.id.llAuth));
        open(Certification3Activity.class);
    }

    /** Makes the OCR stand-in read this JSON from a captured image next. */
    private static void scanReads(String json) throws Exception {
        File img = File.createTempFile("idcard", ".png");
        try (FileOutputStream out = new FileOutputStream(img)) {
            // A real 8x8 PNG is written so the captured file can be decoded as an image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        OcrSDKKit.getInstance().handOver(json, img.getPath());
    }

    private static void confirm() {
        // Uses the latest dialog, so it must be the one just shown; this confirm view has the same
        // id the input dialog uses.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.doalog_span_tv5));
    }

    /**
     * FRONT gives a name and an ID number, BACK a validity range; tests hand them over in that
     * order, before tapping the left and then the right image.
     */
    private static final String FRONT = "{\"Name\":\"张三\",\"IdNum\":\"11010519491231002X\"}", BACK = "{\"ValidDate\":\"2020.01.01-2040.01.01\"}";

    @Test
    public void bindRealNameAndBankAccountFromAccountManagement() throws Exception {
        signIn("13800000001");
        grant(Manifest.permission.CAMERA);
        AccountManagerActivity manager = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        click(manager.findViewById(R.id.tv_account));
        UserPerfectLookActivity look = open(UserPerfectLookActivity.class);
        // The form is ready once both banks have loaded and the edit count is hidden, which it is
        // while no account is bound.
        until(() -> look.bankList.size() == 2 && look.tvEditNum.getVisibility() == View.GONE);
        assertTrue(look.tvAddress.isShown());
        scanReads(FRONT);
        click(look.imgLeft);
        scanReads(BACK);
        click(look.imgRight);
        assertEquals("张三", look.edName.getText().toString());
        look.edBankcard.setText("6222020000000001");
        click(look.tvBankid);
        pick(0);
        click(look.tvAddress);
        // Row 2 of the province wheel and row 1 of the city wheel give the address asserted next.
        pick(2, 1);
        assertEquals("广东省深圳市", look.tvAddress.getText().toString());
        click(look.tvSearch);
        // The branch search is started for a result; BankListActivity is built from that intent,
        // and its result is passed back to look by hand, as the host would.
        Intent search = shadowOf(look).getNextStartedActivityForResult().intent;
        BankListActivity branches = Robolectric.buildActivity(BankListActivity.class, search).setup().get();
        branches.edSearch.setText("南山");
        click(branches.tvSearch);
        until(() -> branches.records.size() == 1);
        // Tapping the branch name in the one row sets BankListActivity's result.
        tap(row(branches.recyclerView, 0).itemView.findViewById(R.id.tv_name));
        shadowOf(look).receiveResult(search, Activity.RESULT_OK, shadowOf(branches).getResultIntent());
        look.edPhone.setText("13900000009");
        click(look.tvSend);
        until(() -> "发送成功".equals(toast()));
        look.edCode.setText(server.sms.get("13900000009/set_account"));
        click(look.btnNext);
        confirm();
        until(look::isFinishing);
        UserPerfectLookActivity bound = Robolectric.buildActivity(UserPerfectLookActivity.class).setup().get();
        until(() -> bound.tvEditNum.length() > 0);
        // A bound account shows 3 changes left and locks the form.
        assertEquals("剩余修改次数:3", bound.tvEditNum.getText().toString());
        assertEquals("中国工商银行深圳南山支行", bound.tvBankAddress.getText().toString());
        assertEquals("中国工商银行", bound.tvBankid.getText().toString());
        assertTrue(!bound.edName.isEnabled() && bound.btnNext.getVisibility() == View.GONE);
    }

    @Test
    public void confirmingTheBankPickerWhenTheBankListDidNotLoadChoosesNothing() throws Exception {
        signIn("13800000001");
        // The server answers 404 with no body, so the bank list stays empty.
        ApiConfig.baseUrl = server.baseUrl() + "gone/";
        UserPerfectActivity2 bank = Robolectric.buildActivity(UserPerfectActivity2.class).setup().get();
        click(bank.tvBankid);
        pick(0);
        // With no bank list, confirming the wheel leaves bankId empty instead of failing.
        assertEquals("", bank.bankId);
    }

    /** Binds a 中国工商银行 account for the token's user through the stand-in, as another client would. */
    private void bindAccount(String token) throws Exception {
        // Stores a file under this path so both ID image fields point to an existing upload.
        server.uploads.put("uploads/id.png", new byte[1]);
        // The code is sent to the bank phone first; the account post reads it back from
        // server.sms.
        post("Apiv1/user/sendSms", "mobile=13900000009&event=set_account");
        post("Apiv1/user/account", "name=张三&idcard=11010519491231002X&bankcard=6222020000000001&bank_id=1&phone=13900000009&valid_date=2040"
                + "&front_image=uploads/id.png&back_image=uploads/id.png&code=" + server.sms.get("13900000009/set_account"), token);
    }

    @Test
    public void changeTheBoundAccountInThreeStepsKeepingTheDraft() throws Exception {
        signIn("13800000001");
        bindAccount(MyApplication.AUTH);
        grant(Manifest.permission.CAMERA);
        UserPerfectLookActivity look = Robolectric.buildActivity(UserPerfectLookActivity.class).setup().get();
        until(() -> look.tvEditNum.length() > 0);
        // The right action of the title starts the change in three steps: ID images, bank details,
        // result.
        click(look.tvRight);
        UserPerfectActivity1 ids = open(UserPerfectActivity1.class);
        scanReads(FRONT);
        click(ids.imgLeft);
        scanReads(BACK);
        click(ids.imgRight);
        click(ids.findViewById(R.id.submit));
        // peek leaves the intent in place, so open can still find UserPerfectActivity2, and the
        // same intent rebuilds that screen later.
        Intent toBank = shadowOf(ids).peekNextStartedActivity();
        UserPerfectActivity2 bank = open(UserPerfectActivity2.class);
        until(() -> bank.bankList.size() == 2);
        bank.edBankcard.setText("6217000000000002");
        click(bank.tvBankid);
        pick(1);
        bank.edPhone.setText("13900000009");
        // The first save has no code yet; the screen rebuilt from the same intent still shows the
        // card and the bank, so the draft outlived it.
        click(bank.findViewById(R.id.tv_save));
        UserPerfectActivity2 again = Robolectric.buildActivity(UserPerfectActivity2.class, toBank).setup().get();
        assertEquals("6217000000000002", again.edBankcard.getText().toString());
        assertEquals("中国建设银行", again.tvBankid.getText().toString());
        click(again.tvSend);
        until(() -> "发送成功".equals(toast()));
        again.edCode.setText(server.sms.get("13900000009/set_account"));
        click(again.findViewById(R.id.tv_save));
        confirm();
        UserPerfectActivity3 done = open(UserPerfectActivity3.class);
        assertEquals(View.VISIBLE, done.tvSuccess.getVisibility());
        UserPerfectLookActivity changed = Robolectric.buildActivity(UserPerfectLookActivity.class).setup().get();
        until(() -> changed.tvEditNum.length() > 0);
        // One change used: 3 left becomes 2.
        assertEquals("剩余修改次数:2", changed.tvEditNum.getText().toString());
        assertEquals("中国建设银行", changed.tvBankid.getText().toString());
    }

    @Test
    public void resubmitTheIdCardImagesOfTheBoundAccount() throws Exception {
        signIn("13800000001");
        bindAccount(MyApplication.AUTH);
        grant(Manifest.permission.CAMERA);
        UserPerfectSupplyActivity supply = Robolectric.buildActivity(UserPerfectSupplyActivity.class).setup().get();
        scanReads(FRONT);
        click(supply.imgLeft);
        // An empty ValidDate makes submit refuse with a toast, so the back side is scanned again.
        scanReads("{\"ValidDate\":\"\"}");
        click(supply.imgRight);
        click(supply.btnSubmit);
        assertEquals("未识别的身份证背面信息,请重新操作", toast());
        scanReads(BACK);
        click(supply.imgRight);
        click(supply.btnSubmit);
        confirm();
        until(supply::isFinishing);
        assertEquals("提交成功", toast());
        // Three uploads: the one bindAccount stored plus the two new images.
        assertEquals(3, server.uploads.size());
    }

    @Test
    public void withdrawalAsksForTheFacePhotoAndGoesThroughOnceItIsUploaded() throws Exception {
        signIn("13800000001");
        StandInServer.User u = payer();
        // Credits 500.00 of commission for the withdrawal to draw on.
        CommissionApi.credit(u, "推荐佣金", "500.00");
        ZhuanYuETiXianActivity withdraw = Robolectric.buildActivity(ZhuanYuETiXianActivity.class).setup().get();
        until(() -> withdraw.withdrawGear != null);
        click(withdraw.tvMoneyTi);
        pick(0);
        click(withdraw.findViewById(R.id.btn_ti));
        payPassword("123456");
        // After the password, a confirm dialog asks for the face photo before anything is paid
        // out.
        until(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        confirm();
        RenLianActivity face = open(RenLianActivity.class);
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(face.findViewById(R.id.btn_submit));
        // Submitting before a photo is chosen only toasts.
        assertEquals("请先选择人脸照片", toast());
        click(face.findViewById(R.id.tv_select_photo));
        pickImage(face);
        click(face.findViewById(R.id.btn_submit));
        until(face::isFinishing);
        assertEquals("上传成功", toast());
        // The face_image path the server saved points to a stored upload.
        assertTrue(server.uploads.containsKey(u.info.get("face_image")));
        click(withdraw.findViewById(R.id.btn_ti));
        payPassword("123456");
        until(() -> "提现成功".equals(toast()));
        // 500.00 less the first amount offered leaves 400.00, so that amount is 100.00.
        assertEquals("400.00", u.info.get("commission"));
    }

    @Test
    public void changeMobileFromAccountManagement() throws Exception {
        signIn("13800000001");
        AccountManagerActivity manager = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        click(manager.findViewById(R.id.tv_edit_mobile));
        EditMobileActivity mobile = open(EditMobileActivity.class);
        mobile.edNewMobile.setText("13800000001");
        click(mobile.tvSend);
        // Entering the current mobile is refused before any code is sent.
        assertEquals("请不要输入原手机号", toast());
        mobile.edNewMobile.setText("13800000005");
        click(mobile.tvSend);
        until(() -> "发送成功".equals(toast()));
        mobile.edNewMobileTwo.setText("13800000006");
        mobile.edCode.setText(server.sms.get("13800000005/change_mobile"));
        click(mobile.findViewById(R.id.bt_confirm));
        assertEquals("两次输入手机号不一致", toast());
        mobile.edNewMobileTwo.setText("13800000005");
        click(mobile.findViewById(R.id.bt_confirm));
        until(mobile::isFinishing);
        assertEquals("13800000005", signedIn().info.get("mobile"));
        // The user now sits under the new mobile only.
        assertTrue(server.users.containsKey("13800000005") && !server.users.containsKey("13800000001"));
    }

    @Test
    public void changePasswordFromAccountManagementThenLogInAgain() throws Exception {
        signIn("13800000001");
        AccountManagerActivity manager = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        click(manager.findViewById(R.id.tv_edit_pwd));
        EditPwdActivity pwd = open(EditPwdActivity.class);
        pwd.edPwd.setText("newpass1");
        pwd.edPwdTwo.setText("newpass2");
        click(pwd.tvSend);
        assertEquals("两次输入密码不一致", toast());
        pwd.edPwdTwo.setText("newpass1");
        click(pwd.tvSend);
        until(() -> "发送成功".equals(toast()));
        // A password change uses the code of the reset event.
        pwd.edCode.setText(server.sms.get("13800000001/reset"));
        click(pwd.findViewById(R.id.bt_confirm));
        // After the change the app opens the login screen and clears the saved user.
        assertEquals(LoginActivity.class.getName(), nextStarted(pwd));
        assertEquals("newpass1", server.users.get("13800000001").password);
        assertEquals(null, UserUtils.getUser(pwd));
    }

    @Test
    public void expiredLoginOpensTheLoginScreenOnceAfterTheMainScreenTurned() throws Exception {
        signIn("13900000032");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.recreate(); // the phone turned
        MyFragment my = (MyFragment) main.get().fragments.get(4);
        until(() -> my.user != null);
        MyApplication.AUTH = "expired";
        click(main.get().findViewById(R.id.iv_my));
        // started consumes intents up to the login screen; the next one must not be a second login
        // screen, though the main screen was recreated.
        started(LoginActivity.class);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotEquals(LoginActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void withdrawalAsksForAPayPasswordWhichIsSetBySms() throws Exception {
        signIn("13800000001");
        ZhuanYuETiXianActivity withdraw = Robolectric.buildActivity(ZhuanYuETiXianActivity.class).setup().get();
        until(() -> withdraw.withdrawGear != null);
        click(withdraw.tvMoneyTi);
        pick(0);
        click(withdraw.findViewById(R.id.btn_ti));
        // Without a pay password, the withdrawal toasts and opens the set screen.
        assertEquals("请设置支付密码", toast());
        PayPswSetActivity set = open(PayPswSetActivity.class);
        assertEquals("设置支付密码", set.tvTitle.getText().toString());
        click(set.tvSend);
        until(() -> "发送成功".equals(toast()));
        set.edPwd.setText("12345");
        set.edPwdTwo.setText("12345");
        // A dummy code: with five digits the length rule stops the form first, and with six the
        // server refuses the code.
        set.edCode.setText("x");
        click(set.findViewById(R.id.tvSubmit));
        assertEquals("支付密码不能小于6位数", toast());
        set.edPwd.setText("123456");
        set.edPwdTwo.setText("123456");
        click(set.findViewById(R.id.tvSubmit));
        until(() -> "验证码错误".equals(toast()));
        assertEquals("验证码错误", toast());
        set.edCode.setText(server.sms.get("13800000001/pay_pass"));
        click(set.findViewById(R.id.tvSubmit));
        until(set::isFinishing);
        assertEquals("123456", signedIn().payPass);
        // The app's saved user now reports a pay password as set.
        assertTrue(UserUtils.getUser(set).isPay_pass());
    }

    @Test
    public void inviteFriendsShowsTheCodeAndSavesThePoster() throws Exception {
        String code = signIn("13800000001").getInvitecode();
        MyFragment my = myTab();
        click(my.getView().findViewById(R.id.btn_invite));
        InviteFriendsActivity invite = open(InviteFriendsActivity.class);
        assertEquals("邀请码：" + code, invite.tvCode.getText().toString());
        // The QR bitmap was generated and is shown in the image view.
        assertTrue(invite.qrBitmap.getWidth() > 0 && invite.imgCode.getDrawable() != null);
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Saving the poster needs the storage permissions granted just before.
        click(invite.btnSave);
        assertEquals("已保存到相册", toast());
    }

    @Test
    public void teamShowsTheDownlineSearchesByMobileAndTheLevelsPageTheRules() throws Exception {
        String code = signIn("13800000001").getInvitecode();
        // Two direct invitees of the signed-in user, and a third invited by the second of them.
        register("13800000002", "pw123456", code);
        register("13800000003", "pw123456", code);
        register("13800000004", "pw123456", server.users.get("13800000003").info.get("invitecode").toString());
        MyFragment my = myTab();
        click(my.tvName);
        TeamManagerActivity team = open(TeamManagerActivity.class);
        until(() -> team.juniorList.size() == 2);
        // Two direct referrals, and the second junior has one of its own.
        assertEquals("2", team.btnTuiZong.infoView.getText().toString());
        assertEquals("1", team.juniorList.get(1).getFirst_num());
        click(team.findViewById(R.id.tvSearch));
        assertEquals("请先输入手机号", toast());
        // The search takes part of a mobile: 0003 matches only 13800000003.
        team.etPhone.setText("0003");
        click(team.findViewById(R.id.tvSearch));
        until(() -> team.juniorList.size() == 1);
        assertEquals("13800000003", team.juniorList.get(0).getMobile());
        // Nothing in the app opens the levels page: it is started directly.
        BranchLevelActivity levels = Robolectric.buildActivity(BranchLevelActivity.class).setup().get();
        until(() -> levels.dataList.size() == 2);
        // With two direct referrals the first level reads as reached.
        assertEquals("已直推2人，已达成", levels.dataList.get(0).getCond_self());
        assertEquals("分店等级按直推人数升级\n每日凌晨更新", levels.tvMsg.getText().toString());
    }

    @Test
    public void bankAccountFormChecksItsFieldsAndTheServerRefusesACardOfAnotherBank() throws Exception {
        signIn("13800000001");
        grant(Manifest.permission.CAMERA);
        UserPerfectLookActivity look = Robolectric.buildActivity(UserPerfectLookActivity.class).setup().get();
        until(() -> look.bankList.size() == 2 && look.tvEditNum.getVisibility() == View.GONE);
        // Each check fails in turn while fields are still empty: the name, then the card number,
        // then the region.
        click(look.tvSend);
        assertEquals("姓名不能为空", toast());
        click(look.tvSearch);
        assertEquals("请填写银行卡号", toast());
        look.edBankcard.setText("6217000000000002");
        click(look.tvSearch);
        assertEquals("请选择所属地区", toast());
        // Started directly with the region and card extras the search would pass.
        BankListActivity branches = Robolectric.buildActivity(BankListActivity.class, new Intent()
                .putExtra("provinceName", "广东省").putExtra("cityName", "深圳市").putExtra("card", "6217000000000002")).setup().get();
        branches.edSearch.setText("支行");
        click(branches.tvSearch);
        until(() -> branches.records.size() == 1);
        branches.edSearch.setText("南山");
        click(branches.tvSearch);
        // A second search right after the first is refused with a toast.
        assertEquals("请不要重复点击", toast());
        scanReads(FRONT);
        click(look.imgLeft);
        scanReads(BACK);
        click(look.imgRight);
        click(look.tvBankid);
        // The first bank is picked although the card belongs to the other bank, so the server
        // refuses on submit and the screen stays open.
        pick(0);
        look.edPhone.setText("13900000009");
        click(look.tvSend);
        until(() -> "发送成功".equals(toast()));
        look.edCode.setText(server.sms.get("13900000009/set_account"));
        click(look.btnNext);
        confirm();
        until(() -> "银行卡与所选银行不符".equals(toast()));
        assertEquals("银行卡与所选银行不符", toast());
        assertTrue(!look.isFinishing());
    }

    @Test
    public void resetCodeIsRefusedForAnUnknownMobile() throws Exception {
        ForgetPswActivity reset = Robolectric.buildActivity(ForgetPswActivity.class, new Intent().putExtra("mobile", "")).setup().get();
        type(reset, R.id.ed_mobile, "13800000009");
        click(reset.tvSend);
        until(() -> toast() != null);
        // An unregistered mobile gets the server's refusal as soon as the code is requested.
        assertEquals("手机号未注册", toast());
    }
}

package com.zenlanex.djk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.ocr.sdk.common.OcrSDKKit;
import com.zenlanex.djk.AppTest;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.RealInfoBean;
import com.zenlanex.djk.bean.UserBean;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import app.dialog.ConfirmDialog;
import app.dialog.PasswordDialog;
import app.util.UserUtils;
import app.widget.ClickSpan;
import stub.server.CommissionApi;
import stub.server.StandInServer;

/** The account jobs (agreements, register, reset, profile, real name, bank account, face, security, invite, team) against the stand-in. */
public class AccountJobsTest extends AppTest {

    /** The screen a started last, which must be a cls, set up. */
    private static <T extends Activity> T next(Activity a, Class<T> cls) throws InterruptedException {
        until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** Clicks v and lets the main looper run (ButterKnife ignores a second click in the same frame). */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the link span number n of the text view. */
    private static void tapLink(TextView tv, int n) {
        ((Spanned) tv.getText()).getSpans(0, tv.length(), ClickSpan.class)[n].onClick(tv);
    }

    @Test
    public void consentDialogLinksOpenTheUserAgreementAndThePrivacyPolicy() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message_tv);
        tapLink(message, 0);
        AgreementActivity user = next(splash, AgreementActivity.class);
        until(() -> text(user, R.id.tv_text).contains("平台规则"));
        assertEquals("用户协议", text(user, R.id.tv_title));
        assertTrue(text(user, R.id.tv_text).contains("注册即表示您同意遵守平台规则。"));
        tapLink(message, 1);
        AgreementActivity privacy = next(splash, AgreementActivity.class);
        until(() -> text(privacy, R.id.tv_text).length() > 0);
        assertEquals("隐私政策", text(privacy, R.id.tv_title));
        assertTrue(text(privacy, R.id.tv_text).contains("我们不会向第三方出售您的个人信息"));
    }

    @Test
    public void registerWithSmsCodeAndInviteCodeFromLogin() throws Exception {
        String referrer = signIn("13800000001").getInvitecode();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ll_regist).performClick();
        RegisterActivity reg = next(login, RegisterActivity.class);
        type(reg, R.id.ed_mobile, "13800000002");
        reg.tvSend.performClick();
        until(() -> server.sms.containsKey("13800000002/register"));
        type(reg, R.id.ed_code, server.sms.get("13800000002/register"));
        type(reg, R.id.ed_pwd, "secret1");
        type(reg, R.id.ed_pwd_two, "secret1");
        type(reg, R.id.ed_invitation_code, referrer);
        tap(reg.imgSelect);
        reg.btnNext.performClick();
        until(reg::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        StandInServer.User u = server.users.get("13800000002");
        assertEquals("secret1", u.password);
        assertEquals("13800000001", ((Map<?, ?>) u.info.get("pid_info")).get("mobile"));
    }

    @Test
    public void registerChecksEachRuleBeforeSendingAndShowsTheServersRefusal() throws Exception {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, new Intent().putExtra("mobile", "")).setup().get();
        String[][] steps = {{"tv_send", "", "", "", "", "手机号不能为空"}, {"tv_send", "23800000000", "", "", "", "手机号格式不正确"},
                {"btn_next", "13800000002", "1234", "", "", "请先填写完整信息"}, {"btn_next", "13800000002", "1234", "12345", "12345", "密码不能小于6位数"},
                {"btn_next", "13800000002", "1234", "123456", "123457", "密码不一致"},
                {"btn_next", "13800000002", "1234", "123456", "123456", "请勾选同意《用户协议》、《隐私政策》和《邦豆协议》后注册"}};
        for (String[] st : steps) {
            type(reg, R.id.ed_mobile, st[1]);
            type(reg, R.id.ed_code, st[2]);
            type(reg, R.id.ed_pwd, st[3]);
            type(reg, R.id.ed_pwd_two, st[4]);
            tap(reg.findViewById(st[0].equals("tv_send") ? R.id.tv_send : R.id.btn_next));
            assertEquals(st[5], ShadowToast.getTextOfLatestToast());
        }
        assertTrue(server.sms.isEmpty());
        tap(reg.imgSelect);
        assertEquals(R.drawable.icon_agreement_select, shadowOf(reg.imgSelect.getBackground()).getCreatedFromResId());
        tap(reg.btnNext);
        until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(server.users.isEmpty() && !reg.isFinishing());
    }

    @Test
    public void resetForgottenPasswordThenLogInWithTheNewOne() throws Exception {
        register("13800000003", "oldpass1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login.findViewById(R.id.tv_forget_psw));
        ForgetPswActivity reset = next(login, ForgetPswActivity.class);
        type(reset, R.id.ed_mobile, "13800000003");
        tap(reset.tvSend);
        until(() -> server.sms.containsKey("13800000003/reset"));
        type(reset, R.id.ed_code, server.sms.get("13800000003/reset"));
        type(reset, R.id.ed_pwd, "newpass1");
        type(reset, R.id.ed_pwd_two, "newpass1");
        tap(reset.btnNext);
        until(reset::isFinishing);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
        type(login, R.id.edMobile, "13800000003");
        type(login, R.id.et_pwd, "newpass1");
        tap(login.findViewById(R.id.btn_login));
        assertEquals(MainActivity.class.getName(), nextStarted(login));
    }

    /** Registers mobile on the stand-in under the invite code; returns its token. */
    private String join(String mobile, String code) throws Exception {
        post("Apiv1/user/sendSms", "mobile=" + mobile + "&event=register");
        String body = post("Apiv1/user/register", "mobile=" + mobile + "&password=pw123456&invitecode=" + code + "&code=" + server.sms.get(mobile + "/register"));
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("result").get("token").getAsString();
    }

    @Test
    public void editAvatarAndNicknameFromTheMyTabAndSeeTheReferrer() throws Exception {
        MyApplication.AUTH = join("13800000002", signIn("13800000001").getInvitecode());
        MyFragment my = myTab();
        Activity main = my.getActivity();
        tap(my.imgThumb);
        UserInfoActivity info = next(main, UserInfoActivity.class);
        assertEquals("用户0001", info.tvRecommendName.getText().toString());
        assertEquals("13800000001", info.tvRecommendMobile.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(info.findViewById(R.id.llAvatar));
        pickImage(info, png());
        until(info::isFinishing);
        Map<String, Object> me = server.users.get("13800000002").info;
        assertEquals(4, server.uploads.get(me.get("avatar")).length);
        tap(my.imgThumb);
        UserInfoActivity again = next(main, UserInfoActivity.class);
        tap(again.findViewById(R.id.llName));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.doalog_span_tv3)).setText("小明");
        tap(input.findViewById(R.id.doalog_span_tv5));
        until(again::isFinishing);
        assertEquals("小明", me.get("nickname"));
        assertEquals("小明", UserUtils.getUser(main).getNickname());
    }

    @Test
    public void realNameFeeCanOnlyBePaidWithAnInstalledAppAndAlipayAnswersUnpaid() throws Exception {
        signIn("13800000001");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        tap(info.findViewById(R.id.llAuth));
        Certification1Activity pay = next(info, Certification1Activity.class);
        assertEquals("￥9.90", pay.tvPrice.getText().toString());
        assertEquals("￥19.90", pay.tvOriginPrice.getText().toString());
        tap(pay.llyWx);
        assertEquals("您未安装微信", ShadowToast.getTextOfLatestToast());
        tap(pay.llyZfb);
        assertEquals("您未安装支付宝", ShadowToast.getTextOfLatestToast());
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        tap(pay.llyZfb);
        until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(!pay.isFinishing() && shadowOf(pay).getNextStartedActivity() == null);
    }

    @Test
    public void freeRealNameGoesToTheSmsStepAndAfterItStraightToNameAndIdCard() throws Exception {
        signIn("13800000001");
        RealInfoBean free = new RealInfoBean();
        free.price = free.origin_certification_cost = "0";
        free.pay_type_arr = List.of();
        Certification1Activity pay = Robolectric.buildActivity(Certification1Activity.class, new Intent().putExtra("bean", free)).setup().get();
        tap(pay.llyZfb);
        Certification2Activity sms = next(pay, Certification2Activity.class);
        tap(sms.tvSend);
        until(() -> server.sms.containsKey("13800000001/auth"));
        type(sms, R.id.ed_code, server.sms.get("13800000001/auth"));
        sms.captchaPassed = true;
        tap(sms.btnNext);
        next(sms, Certification3Activity.class);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        tap(info.findViewById(R.id.llAuth));
        next(info, Certification3Activity.class);
    }

    /** Turns the wheels of the picker dialog showing to these rows and confirms. */
    private static void pick(int... rows) {
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup bar = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        for (int i = 0; i < rows.length; i++) {
            NumberPicker w = (NumberPicker) wheels.getChildAt(i);
            w.setValue(rows[i]);
            if (shadowOf(w).getOnValueChangeListener() != null) shadowOf(w).getOnValueChangeListener().onValueChange(w, 0, rows[i]);
        }
        tap(bar.getChildAt(2));
    }

    /** Makes the OCR stand-in read this JSON from a captured image next. */
    private static void scanReads(String json) throws Exception {
        File img = File.createTempFile("idcard", ".png");
        try (FileOutputStream out = new FileOutputStream(img)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        OcrSDKKit.getInstance().handOver(json, img.getPath());
    }

    private static void confirm() {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.doalog_span_tv5));
    }

    private static final String FRONT = "{\"Name\":\"张三\",\"IdNum\":\"11010519491231002X\"}", BACK = "{\"ValidDate\":\"2020.01.01-2040.01.01\"}";

    @Test
    public void bindRealNameAndBankAccountFromAccountManagement() throws Exception {
        signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AccountManagerActivity manager = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        tap(manager.findViewById(R.id.tv_account));
        UserPerfectLookActivity look = next(manager, UserPerfectLookActivity.class);
        until(() -> look.bankList.size() == 2 && look.tvEditNum.getVisibility() == View.GONE);
        assertTrue(look.tvAddress.isShown());
        scanReads(FRONT);
        tap(look.imgLeft);
        scanReads(BACK);
        tap(look.imgRight);
        assertEquals("张三", look.edName.getText().toString());
        look.edBankcard.setText("6222020000000001");
        tap(look.tvBankid);
        pick(0);
        tap(look.tvAddress);
        pick(2, 1);
        assertEquals("广东省深圳市", look.tvAddress.getText().toString());
        tap(look.tvSearch);
        Intent search = shadowOf(look).getNextStartedActivityForResult().intent;
        BankListActivity branches = Robolectric.buildActivity(BankListActivity.class, search).setup().get();
        branches.edSearch.setText("南山");
        tap(branches.tvSearch);
        until(() -> branches.records.size() == 1);
        branches.recyclerView.measure(0, 0);
        branches.recyclerView.layout(0, 0, 1000, 1000);
        tap(branches.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(look).receiveResult(search, Activity.RESULT_OK, shadowOf(branches).getResultIntent());
        look.edPhone.setText("13900000009");
        tap(look.tvSend);
        until(() -> server.sms.containsKey("13900000009/set_account"));
        look.edCode.setText(server.sms.get("13900000009/set_account"));
        tap(look.btnNext);
        confirm();
        until(look::isFinishing);
        UserPerfectLookActivity bound = Robolectric.buildActivity(UserPerfectLookActivity.class).setup().get();
        until(() -> bound.tvEditNum.length() > 0);
        assertEquals("剩余修改次数:3", bound.tvEditNum.getText().toString());
        assertEquals("中国工商银行深圳南山支行", bound.tvBankAddress.getText().toString());
        assertEquals("中国工商银行", bound.tvBankid.getText().toString());
        assertTrue(!bound.edName.isEnabled() && bound.btnNext.getVisibility() == View.GONE);
    }

    /** Binds a 中国工商银行 account for the token's user through the stand-in, as another client would. */
    private void bindAccount(String token) throws Exception {
        server.uploads.put("uploads/id.png", new byte[1]);
        post("Apiv1/user/sendSms", "mobile=13900000009&event=set_account");
        post("Apiv1/user/account", "name=张三&idcard=11010519491231002X&bankcard=6222020000000001&bank_id=1&phone=13900000009&valid_date=2040"
                + "&front_image=uploads/id.png&back_image=uploads/id.png&code=" + server.sms.get("13900000009/set_account"), token);
    }

    @Test
    public void changeTheBoundAccountInThreeStepsKeepingTheDraft() throws Exception {
        signIn("13800000001");
        bindAccount(MyApplication.AUTH);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserPerfectLookActivity look = Robolectric.buildActivity(UserPerfectLookActivity.class).setup().get();
        until(() -> look.tvEditNum.length() > 0);
        tap(look.tvRight);
        UserPerfectActivity1 ids = next(look, UserPerfectActivity1.class);
        scanReads(FRONT);
        tap(ids.imgLeft);
        scanReads(BACK);
        tap(ids.imgRight);
        tap(ids.findViewById(R.id.submit));
        Intent toBank = shadowOf(ids).peekNextStartedActivity();
        UserPerfectActivity2 bank = next(ids, UserPerfectActivity2.class);
        until(() -> bank.bankList.size() == 2);
        bank.edBankcard.setText("6217000000000002");
        tap(bank.tvBankid);
        pick(1);
        bank.edPhone.setText("13900000009");
        tap(bank.findViewById(R.id.tv_save));
        UserPerfectActivity2 again = Robolectric.buildActivity(UserPerfectActivity2.class, toBank).setup().get();
        assertEquals("6217000000000002", again.edBankcard.getText().toString());
        assertEquals("中国建设银行", again.tvBankid.getText().toString());
        tap(again.tvSend);
        until(() -> server.sms.containsKey("13900000009/set_account"));
        again.edCode.setText(server.sms.get("13900000009/set_account"));
        tap(again.findViewById(R.id.tv_save));
        confirm();
        UserPerfectActivity3 done = next(again, UserPerfectActivity3.class);
        assertEquals(View.VISIBLE, done.tvSuccess.getVisibility());
        UserPerfectLookActivity changed = Robolectric.buildActivity(UserPerfectLookActivity.class).setup().get();
        until(() -> changed.tvEditNum.length() > 0);
        assertEquals("剩余修改次数:2", changed.tvEditNum.getText().toString());
        assertEquals("中国建设银行", changed.tvBankid.getText().toString());
    }

    @Test
    public void resubmitTheIdCardImagesOfTheBoundAccount() throws Exception {
        signIn("13800000001");
        bindAccount(MyApplication.AUTH);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserPerfectSupplyActivity supply = Robolectric.buildActivity(UserPerfectSupplyActivity.class).setup().get();
        scanReads(FRONT);
        tap(supply.imgLeft);
        scanReads("{\"ValidDate\":\"\"}");
        tap(supply.imgRight);
        tap(supply.btnSubmit);
        assertEquals("未识别的身份证背面信息,请重新操作", ShadowToast.getTextOfLatestToast());
        scanReads(BACK);
        tap(supply.imgRight);
        tap(supply.btnSubmit);
        confirm();
        until(supply::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, server.uploads.size());
    }

    private static File png() throws Exception {
        File png = File.createTempFile("photo", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        return png;
    }

    /** Answers the picker the activity started last with this image file. */
    private static void pickImage(Activity a, File png) {
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(List.of(new LocalMedia(png.getPath()))));
    }

    /** Enters the pay password in the password dialog showing (its keypad is DialogsTest's). */
    private static void payPassword(String pass) {
        PasswordDialog d = (PasswordDialog) ShadowDialog.getLatestDialog();
        d.dismiss();
        d.callback.onInput(pass);
    }

    @Test
    public void withdrawalAsksForTheFacePhotoAndGoesThroughOnceItIsUploaded() throws Exception {
        UserBean me = signIn("13800000001");
        StandInServer.User u = server.tokens.get(MyApplication.AUTH);
        u.payPass = "123456";
        CommissionApi.credit(u, "推荐佣金", "500.00");
        me.pay_pass = true;
        UserUtils.saveUser(RuntimeEnvironment.getApplication(), me);
        ZhuanYuETiXianActivity withdraw = Robolectric.buildActivity(ZhuanYuETiXianActivity.class).setup().get();
        until(() -> withdraw.withdrawGear != null);
        tap(withdraw.tvMoneyTi);
        pick(0);
        tap(withdraw.findViewById(R.id.btn_ti));
        payPassword("123456");
        until(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        confirm();
        RenLianActivity face = next(withdraw, RenLianActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(face.findViewById(R.id.btn_submit));
        assertEquals("请先选择人脸照片", ShadowToast.getTextOfLatestToast());
        tap(face.findViewById(R.id.tv_select_photo));
        pickImage(face, png());
        tap(face.findViewById(R.id.btn_submit));
        until(face::isFinishing);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.uploads.containsKey(u.info.get("face_image")));
        tap(withdraw.findViewById(R.id.btn_ti));
        payPassword("123456");
        until(() -> "提现成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("400.00", u.info.get("commission"));
    }

    @Test
    public void changeMobileFromAccountManagement() throws Exception {
        signIn("13800000001");
        AccountManagerActivity manager = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        tap(manager.findViewById(R.id.tv_edit_mobile));
        EditMobileActivity mobile = next(manager, EditMobileActivity.class);
        mobile.edNewMobile.setText("13800000001");
        tap(mobile.tvSend);
        assertEquals("请不要输入原手机号", ShadowToast.getTextOfLatestToast());
        mobile.edNewMobile.setText("13800000005");
        tap(mobile.tvSend);
        until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        mobile.edNewMobileTwo.setText("13800000006");
        mobile.edCode.setText(server.sms.get("13800000005/change_mobile"));
        tap(mobile.findViewById(R.id.bt_confirm));
        assertEquals("两次输入手机号不一致", ShadowToast.getTextOfLatestToast());
        mobile.edNewMobileTwo.setText("13800000005");
        tap(mobile.findViewById(R.id.bt_confirm));
        until(mobile::isFinishing);
        assertEquals("13800000005", server.tokens.get(MyApplication.AUTH).info.get("mobile"));
        assertTrue(server.users.containsKey("13800000005") && !server.users.containsKey("13800000001"));
    }

    @Test
    public void changePasswordFromAccountManagementThenLogInAgain() throws Exception {
        signIn("13800000001");
        AccountManagerActivity manager = Robolectric.buildActivity(AccountManagerActivity.class).setup().get();
        tap(manager.findViewById(R.id.tv_edit_pwd));
        EditPwdActivity pwd = next(manager, EditPwdActivity.class);
        pwd.edPwd.setText("newpass1");
        pwd.edPwdTwo.setText("newpass2");
        tap(pwd.tvSend);
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        pwd.edPwdTwo.setText("newpass1");
        tap(pwd.tvSend);
        until(() -> server.sms.containsKey("13800000001/reset"));
        pwd.edCode.setText(server.sms.get("13800000001/reset"));
        tap(pwd.findViewById(R.id.bt_confirm));
        assertEquals(LoginActivity.class.getName(), nextStarted(pwd));
        assertEquals("newpass1", server.users.get("13800000001").password);
        assertEquals(null, UserUtils.getUser(pwd));
    }

    @Test
    public void withdrawalAsksForAPayPasswordWhichIsSetBySms() throws Exception {
        signIn("13800000001");
        ZhuanYuETiXianActivity withdraw = Robolectric.buildActivity(ZhuanYuETiXianActivity.class).setup().get();
        until(() -> withdraw.withdrawGear != null);
        tap(withdraw.tvMoneyTi);
        pick(0);
        tap(withdraw.findViewById(R.id.btn_ti));
        assertEquals("请设置支付密码", ShadowToast.getTextOfLatestToast());
        PayPswSetActivity set = next(withdraw, PayPswSetActivity.class);
        assertEquals("设置支付密码", set.tvTitle.getText().toString());
        tap(set.tvSend);
        until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        set.edPwd.setText("12345");
        set.edPwdTwo.setText("12345");
        set.edCode.setText("x");
        tap(set.findViewById(R.id.tvSubmit));
        assertEquals("支付密码不能小于6位数", ShadowToast.getTextOfLatestToast());
        set.edPwd.setText("123456");
        set.edPwdTwo.setText("123456");
        tap(set.findViewById(R.id.tvSubmit));
        until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        set.edCode.setText(server.sms.get("13800000001/pay_pass"));
        tap(set.findViewById(R.id.tvSubmit));
        until(set::isFinishing);
        assertEquals("123456", server.tokens.get(MyApplication.AUTH).payPass);
        assertTrue(UserUtils.getUser(set).isPay_pass());
    }

    private MyFragment myTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragment my = (MyFragment) main.fragments.get(4);
        until(() -> my.user != null);
        return my;
    }

    @Test
    public void inviteFriendsShowsTheCodeAndSavesThePoster() throws Exception {
        String code = signIn("13800000001").getInvitecode();
        MyFragment my = myTab();
        tap(my.getView().findViewById(R.id.btn_invite));
        InviteFriendsActivity invite = next(my.getActivity(), InviteFriendsActivity.class);
        assertEquals("邀请码：" + code, invite.tvCode.getText().toString());
        assertTrue(invite.qrBitmap.getWidth() > 0 && invite.imgCode.getDrawable() != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(invite.btnSave);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teamShowsTheDownlineSearchesByMobileAndTheLevelsPageTheRules() throws Exception {
        String code = signIn("13800000001").getInvitecode();
        join("13800000002", code);
        join("13800000003", code);
        join("13800000004", server.users.get("13800000003").info.get("invitecode").toString());
        MyFragment my = myTab();
        tap(my.tvName);
        TeamManagerActivity team = next(my.getActivity(), TeamManagerActivity.class);
        until(() -> team.juniorList.size() == 2);
        assertEquals("2", team.btnTuiZong.infoView.getText().toString());
        assertEquals("1", team.juniorList.get(1).getFirst_num());
        tap(team.findViewById(R.id.tvSearch));
        assertEquals("请先输入手机号", ShadowToast.getTextOfLatestToast());
        team.etPhone.setText("0003");
        tap(team.findViewById(R.id.tvSearch));
        until(() -> team.juniorList.size() == 1);
        assertEquals("13800000003", team.juniorList.get(0).getMobile());
        // Nothing in the app opens the levels page: it is started directly.
        BranchLevelActivity levels = Robolectric.buildActivity(BranchLevelActivity.class).setup().get();
        until(() -> levels.dataList.size() == 2);
        assertEquals("已直推2人，已达成", levels.dataList.get(0).getCond_self());
        assertEquals("分店等级按直推人数升级\n每日凌晨更新", levels.tvMsg.getText().toString());
    }

    @Test
    public void bankAccountFormChecksItsFieldsAndTheServerRefusesACardOfAnotherBank() throws Exception {
        signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        UserPerfectLookActivity look = Robolectric.buildActivity(UserPerfectLookActivity.class).setup().get();
        until(() -> look.bankList.size() == 2 && look.tvEditNum.getVisibility() == View.GONE);
        tap(look.tvSend);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        tap(look.tvSearch);
        assertEquals("请填写银行卡号", ShadowToast.getTextOfLatestToast());
        look.edBankcard.setText("6217000000000002");
        tap(look.tvSearch);
        assertEquals("请选择所属地区", ShadowToast.getTextOfLatestToast());
        BankListActivity branches = Robolectric.buildActivity(BankListActivity.class, new Intent()
                .putExtra("provinceName", "广东省").putExtra("cityName", "深圳市").putExtra("card", "6217000000000002")).setup().get();
        branches.edSearch.setText("支行");
        tap(branches.tvSearch);
        until(() -> branches.records.size() == 1);
        branches.edSearch.setText("南山");
        tap(branches.tvSearch);
        assertEquals("请不要重复点击", ShadowToast.getTextOfLatestToast());
        scanReads(FRONT);
        tap(look.imgLeft);
        scanReads(BACK);
        tap(look.imgRight);
        tap(look.tvBankid);
        pick(0);
        look.edPhone.setText("13900000009");
        tap(look.tvSend);
        until(() -> server.sms.containsKey("13900000009/set_account"));
        look.edCode.setText(server.sms.get("13900000009/set_account"));
        tap(look.btnNext);
        confirm();
        until(() -> "银行卡与所选银行不符".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("银行卡与所选银行不符", ShadowToast.getTextOfLatestToast());
        assertTrue(!look.isFinishing());
    }

    @Test
    public void resetCodeIsRefusedForAnUnknownMobile() throws Exception {
        ForgetPswActivity reset = Robolectric.buildActivity(ForgetPswActivity.class, new Intent().putExtra("mobile", "")).setup().get();
        type(reset, R.id.ed_mobile, "13800000009");
        tap(reset.tvSend);
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号未注册", ShadowToast.getTextOfLatestToast());
    }
}

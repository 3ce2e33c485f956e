package com.zenlanex.djk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenlanex.djk.AppTest;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.RealInfoBean;
import com.zenlanex.djk.ui.activity.AgreementActivity;
import com.zenlanex.djk.ui.activity.Certification1Activity;
import com.zenlanex.djk.ui.activity.Certification2Activity;
import com.zenlanex.djk.ui.activity.Certification3Activity;
import com.zenlanex.djk.ui.activity.ForgetPswActivity;
import com.zenlanex.djk.ui.activity.LoginActivity;
import com.zenlanex.djk.ui.activity.MainActivity;
import com.zenlanex.djk.ui.activity.RegisterActivity;
import com.zenlanex.djk.ui.activity.SplashActivity;
import com.zenlanex.djk.ui.activity.UserInfoActivity;
import com.zenlanex.djk.ui.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import app.util.UserUtils;
import app.widget.ClickSpan;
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
        String referrer = (String) server.users.get(signIn("13800000001").getMobile()).info.get("invitecode");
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragment my = (MyFragment) main.fragments.get(4);
        until(() -> my.user != null);
        tap(my.imgThumb);
        UserInfoActivity info = next(main, UserInfoActivity.class);
        assertEquals("用户0001", info.tvRecommendName.getText().toString());
        assertEquals("13800000001", info.tvRecommendMobile.getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(info.findViewById(R.id.llAvatar));
        File png = File.createTempFile("avatar", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(List.of(new LocalMedia(png.getPath()))));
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
}

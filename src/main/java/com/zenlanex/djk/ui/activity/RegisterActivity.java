/*
 * Registration screen: it takes a phone number from the launching Intent, collects a password, a
 * verification code and an optional invitation code, and sends them to the server. In
 * onViewClicked, the phone-number check gates sendVerificationCode. On success, that method starts
 * a countdown on the send button. The form checks and the agreement flag gate register, which
 * stores the returned token and closes the screen. initView builds the agreement sentence with its
 * three linked titles, and tapping the agreement area copies clipboard text into the invitation
 * field. RegisterActivity_ViewBinding fills the view fields and routes the four clickable views to
 * onViewClicked.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.RegisterBean;
import com.zenlanex.djk.ui.View.ActionBarView;

import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.model2.DefaultQueryModel;
import app.model2.RegisterModel;
import app.util.LogUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.widget.ClickSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.navBar)
    public ActionBarView navBar;
    @BindView(R.id.ed_mobile)
    public EditText edMobile;
    @BindView(R.id.ed_pwd)
    public EditText edPwd;
    @BindView(R.id.ed_code)
    public EditText edCode;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.ed_pwd_two)
    public EditText edPwdTwo;
    @BindView(R.id.ed_invitation_code)
    public EditText edInvitationCode;
    @BindView(R.id.btn_next)
    public TextView btnNext;
    @BindView(R.id.tv_text)
    public TextView tvText;
    /**
     * Phone number read from the "mobile" extra in initView and shown in edMobile. The click
     * handler works from the edMobile text, not from this value.
     */
    public String mobile = "";

    @Override
    public int intiLayout() {
        return R.layout.activity_register;
    }

    @Override
    public void initData() {

    }

    /**
     * Entry point that puts the phone number under the "mobile" key, which initView reads back.
     */
    public static void start(Context context, String mobile) {
        Intent intent = new Intent();
        intent.setClass(context, RegisterActivity.class);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        navBar.setBgColor(R.color.colorWhite);
        navBar.setActivity(this);
        navBar.setTitle("示例应用用户注册");

        // Reads the extras that start() stores and prefills edMobile with the number.
        Bundle b = this.getIntent().getExtras();
        mobile = b.getString("mobile");
        btnNext.setText("注册");
        edMobile.setText(mobile);

        // The agreement row is made visible on every initView, whatever the layout's default, so
        // the checkbox and the linked text show on this screen.
        llyAgreement.setVisibility(View.VISIBLE);

        //设置部分文字高亮 及点击事件的监听
        setLinkSpans(tvText, "已阅读并同意示例应用《用户协议》、《隐私政策》和《邦豆协议》", "《用户协议》", "《隐私政策》",
                "《邦豆协议》", new View.OnClickListener() {
                    // The three listeners open AgreementActivity with type "1", "2" and "5" (its 邦豆协议
                    // branch, the last one), in the order the titles are passed.
                    @Override
                    public void onClick(View v) {
                        getContext().startActivity(new Intent(getContext(), AgreementActivity.class).putExtra("type", "1"));
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getContext().startActivity(new Intent(getContext(), AgreementActivity.class).putExtra("type", "2"));
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getContext().startActivity(new Intent(getContext(), AgreementActivity.class).putExtra("type", "5"));
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 读取剪切板中的推荐码并填入邀请码输入框
     *
     * @param context
     * @param fromType "1" 时从 [ ] 中识别推荐码并弹窗确认，否则直接填入
     */
    public void fillInvitationFromClipboard(Context context, String fromType) {
        // The caller chooses the context; the agreement click passes the application context. The
        // method stops silently at each missing piece: no clip, no description, a clip that is not
        // plain text, or a null first item.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        if (!clipboard.hasPrimaryClip()) {
            //clipboard中 没有ClipData信息；
            return;
        }
        //PrimaryClipDescription : clipboard中 当前复制信息的信息描述
        ClipDescription description = clipboard.getPrimaryClipDescription();
        if (description == null)
            return;

        //mimeType:clipboard中 当前复制信息的类型；
        if (!description.hasMimeType("text/plain")) {
            return;
        }
        //PrimaryClip： clipboard中当前复制的一条信息；
        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData == null)
            return;

        //clipboard中一条信息可以以各种形式存储,而且支持一次复制多条信息的
        if (clipData.getItemAt(0) == null)
            return;
        // Only the first item is read; any further items in a multi-item clip are ignored.
        ClipData.Item item = clipData.getItemAt(0);
        if (item.getText() != null) {
            String str = item.getText().toString();
            LogUtils.log("注册口令str==" + str);
            if (str.isEmpty())
                return;
            // Mode "1" takes the text between the first "[" and the first "]" and asks before
            // using it. For example, "join [AB12] now" gives indexOf("[")+1 = 6 and indexOf("]") =
            // 10, so the code is "AB12". Any other mode, such as "2" from the agreement click,
            // copies the whole clip text as is.
            if (fromType.equals("1")) {
                if (str.length() > 4 && str.contains("[") && str.contains("]")) {
                    String invitationCode = str.substring(str.indexOf("[") + 1, str.indexOf("]"));
                    LogUtils.log("sss==" + invitationCode);
                    ConfirmDialog confirmDialog = new ConfirmDialog(getContext(), "识别到推荐码:" + invitationCode + "\n是否使用?", "隐藏", "确定", new BaseDialog.DialogClickListener() {
                        @Override
                        public void dialogClick(int which) {
                            edInvitationCode.setText(invitationCode);
                            clearClipboard();
                        }
                    });
                    confirmDialog.show();
                }
            } else {
                edInvitationCode.setText(str);
                clearClipboard();
            }
        }
    }

    @OnClick({R.id.btn_next, R.id.tv_send, R.id.img_select, R.id.agreement})
    public void onViewClicked(View view) {
        // One handler serves the four views wired in RegisterActivity_ViewBinding; the branch is
        // chosen by view id.
        switch (view.getId()) {
            case R.id.agreement:
                // The clipboard read is posted to the window's decor view, so it runs about 200 ms
                // later on the UI thread rather than inside the click itself.
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fillInvitationFromClipboard(getApplicationContext(), "2");
                    }
                }, 200);
                break;
            case R.id.tv_send:
                // This local mobile shadows the field of the same name and holds the current text
                // of edMobile.
                String mobile = edMobile.getText().toString();
                if (mobile.isEmpty()) {
                    showToast("手机号不能为空");
                    return;
                }
                // Length is checked on the trimmed text but the first character on the raw text.
                // "1234567890" fails on length (10), "21234567890" fails on its first digit, and a
                // leading space before eleven digits fails because the first character is the
                // space.
                if (mobile.trim().length() != 11 ||
                        !mobile.substring(0, 1).equals("1")) {
                    showToast("手机号格式不正确");
                    return;
                }
                sendVerificationCode("register");
                break;
            case R.id.btn_next:
                // register() reads the fields again and trims them the same way.
                String phone = edMobile.getText().toString().trim();
                String pwd = edPwd.getText().toString().trim();
                String code = edCode.getText().toString().trim();
                String pwdTwo = edPwdTwo.getText().toString().trim();
                // The checks run in order and stop at the first failure, so only one toast
                // appears. The invitation code is not checked, so it may be blank. For example,
                // the five-character password "abc12" stops at the length check before the match
                // check.
                if (phone.isEmpty() || pwd.isEmpty() || code.isEmpty() || pwdTwo.isEmpty()) {
                    showToast("请先填写完整信息");
                    return;
                }
                if (pwd.length() < 6) {
                    showToast("密码不能小于6位数");
                    return;
                }
                if (!pwd.equals(pwdTwo)) {
                    showToast("密码不一致");
                    return;
                }
                // agreementChecked changes only in the img_select branch, so registration needs
                // the box ticked on this instance of the screen.
                if (!agreementChecked) {
                    showToast("请勾选同意《用户协议》、《隐私政策》和《邦豆协议》后注册");
                    return;
                }
                register();
                break;
            case R.id.img_select:
                // The icon is chosen from the old flag value before it flips, so the select
                // drawable goes with agreementChecked becoming true.
                if (!agreementChecked) {
                    imgSelect.setBackgroundResource(R.drawable.icon_agreement_select);
                } else {
                    imgSelect.setBackgroundResource(R.drawable.icon_agreement_normal);
                }
                agreementChecked = !agreementChecked;
                break;
        }

    }

    /**
     * Starts false, flipped by taps on img_select, and read before register is called.
     */
    public boolean agreementChecked = false;

    /**
     * 获取验证码
     *
     * @param event
     */
    public void sendVerificationCode(String event) {
        // Builds the request from the trimmed mobile, the event name and a millisecond timestamp
        // t. getSign is called only after those three keys are set, and sign is the last key
        // added.
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("mobile", edMobile.getText().toString().trim());
        baseReq.setKey("event", event);

        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());
        LogUtils.log("发送验证码==" + baseReq.getString());
        BaseModel model = new DefaultQueryModel();
        HttpHelper.attach(model);
        // onSuccess shows the server message and starts the countdown on tvSend. onError and
        // onFailure only show res, so no countdown runs and the user can tap send again.
        model.params(baseReq).execute(new ResultCallback<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String res, String data) {

                ToastUtils.show(getContext(), res);
                TimeUtils.startCountdown(RegisterActivity.this, tvSend, "");
            }

            @Override
            public void onError(String res, boolean networkError) {
                ToastUtils.show(getContext(), res);
            }

            @Override
            public void onFailure(String errMsg, String res) {
                ToastUtils.show(getContext(), res);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void register() {
        // showLoading is paired with hideLoading in each of the three result callbacks; onComplete
        // does nothing.
        showLoading();
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("mobile", edMobile.getText().toString().trim());
        baseReq.setKey("password", edPwd.getText().toString().trim());
        // trade_password is sent as an empty string, and invitecode is sent as typed, without the
        // trim applied to the other fields.
        baseReq.setKey("trade_password", "");
        baseReq.setKey("code", edCode.getText().toString().trim());
        baseReq.setKey("invitecode", edInvitationCode.getText().toString());
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());
        BaseModel<RegisterBean> model = new RegisterModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<RegisterBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String res, RegisterBean data) {
                // The token is stored in the static MyApplication.AUTH before finish(), so it
                // remains available after this activity closes.
                MyApplication.AUTH = data.getToken();
                hideLoading();
                showToast(res);
                finish();
            }

            @Override
            public void onError(String res, boolean networkError) {
                hideLoading();
                showToast(res);
            }

            @Override
            public void onFailure(String errMsg, String res) {
                hideLoading();
                showToast(res);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @BindView(R.id.img_select)
    public ImageView imgSelect;
    @BindView(R.id.llyAgreement)
    public LinearLayout llyAgreement;

    /**
     * 设置部分文字高亮并可点击
     *
     * @param strResource 源字符串
     * @param strRegex    设置点击事件字符串的正则表达式
     */
    public void setLinkSpans(TextView tv, String strResource, String strRegex, String strRegexTwo, String strRegexThree,
                             View.OnClickListener onClickListener, View.OnClickListener onClickListenerTwo,
                             View.OnClickListener onClickListenerThree) {
        // LinkMovementMethod makes the TextView pass taps to the spans in its text, and
        // setClickable lets the view receive those taps.
        tv.setClickable(true);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        //创建一个 SpannableString对象
        SpannableString ss = new SpannableString(strResource);
        //匹配正则表达式
        Pattern pattern = Pattern.compile(strRegex);
        // Each title is compiled as a regular expression. The titles passed from initView contain
        // no regex metacharacters, so they match literally. Every match, repeats included, gets
        // its own ClickSpan with the same colour and the listener paired with that title.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at a span's edges outside the link.
        Matcher matcher = pattern.matcher(ss);
        while (matcher.find()) {
            //设置文字的单击事件
            ss.setSpan(new ClickSpan(getResources().getColor(R.color.colorBlueTwo), true, onClickListener), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Matcher matcher2 = Pattern.compile(strRegexTwo).matcher(ss);
        while (matcher2.find()) {
            ss.setSpan(new ClickSpan(getResources().getColor(R.color.colorBlueTwo), true, onClickListenerTwo), matcher2.start(), matcher2.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        Matcher matcher3 = Pattern.compile(strRegexThree).matcher(ss);
        while (matcher3.find()) {
            ss.setSpan(new ClickSpan(getResources().getColor(R.color.colorBlueTwo), true, onClickListenerThree), matcher3.start(), matcher3.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //SpannableString对象设置给TextView
        tv.setText(ss);
    }
}

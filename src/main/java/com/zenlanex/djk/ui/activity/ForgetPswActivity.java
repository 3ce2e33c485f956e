/*
 * Lets a user reset a forgotten password using their mobile number and a verification code. The
 * send tap checks the number and requests a code for the "reset" event. On success it starts a
 * countdown on the send label. The next tap checks the four fields, then posts mobile, code and
 * password, and closes the screen if the reset succeeds. Both requests are built the same way: a
 * BaseReq gets its keys, a millisecond timestamp "t" and then "sign", and is sent through a model
 * attached with HttpHelper.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.ui.View.ActionBarView;

import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.util.LogUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.model2.DefaultQueryModel;
import app.model2.DefaultQueryModel2;

public class ForgetPswActivity extends BaseActivity {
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
    @BindView(R.id.btn_next)
    public TextView btnNext;

    /**
     * Starts this screen with the given number stored under the intent extra key "mobile".
     */
    public static void launch(Context context, String mobile) {
        Intent intent = new Intent();
        intent.setClass(context, ForgetPswActivity.class);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_forget_psw;
    }

    @Override
    public void initView() {
        navBar.setBgColor(R.color.lanse);
        navBar.setActivity(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Both buttons share this handler, which branches on the id of the clicked view.
     */
    @OnClick({R.id.btn_next, R.id.tv_send})
    public void onViewClicked(View view) {
        String mobile;
        switch (view.getId()) {
            case R.id.btn_next:
                mobile = edMobile.getText().toString().trim();
                String pwd = edPwd.getText().toString().trim();
                String code = edCode.getText().toString().trim();
                String pwdTwo = edPwdTwo.getText().toString().trim();
                // Every value is trimmed first, so a field holding only spaces counts as empty
                // here.
                if (mobile.isEmpty() || pwd.isEmpty() || code.isEmpty() || pwdTwo.isEmpty()) {
                    showToast("请先填写完整信息");
                    return;
                }
                // The length is taken after trimming: "12345" is rejected and "123456" passes.
                if (pwd.length() < 6) {
                    showToast("密码不能小于6位数");
                    return;
                }
                // Both entries are trimmed before this comparison, so "abc123 " and "abc123" count
                // as equal.
                if (!pwd.equals(pwdTwo)) {
                    showToast("密码不一致");
                    return;
                }
                submitReset();
                break;
            case R.id.tv_send:
                mobile = edMobile.getText().toString();
                if (mobile.isEmpty()) {
                    showToast("手机号不能为空");
                    return;
                }
                if (!(mobile.trim().length() == 11) || !mobile.substring(0, 1).equals("1")) {
                    showToast("手机号格式不正确");
                    return;
                }
                sendCode("reset");
                break;
        }
    }

    //发送验证码
    public void sendCode(String scene) {
        // "sign" is read only after mobile, event and t are set, so any new key must be added
        // before that line to be in the request when getSign runs.
        BaseReq req = new BaseReq();
        req.setKey("mobile", edMobile.getText().toString().trim());
        req.setKey("event", scene);
        req.setKey("t", System.currentTimeMillis() + "");
        req.setKey("sign", req.getSign());
        LogUtils.log("发送验证码==" + req.getString());
        BaseModel model = new DefaultQueryModel();
        HttpHelper.attach(model);
        model.params(req)
                .execute(new ResultCallback<String>() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onSuccess(String msg, String data) {
                        ToastUtils.show(getContext(), msg);
                        // The countdown starts only after the server accepts the request, so a
                        // failed send leaves the label as it was.
                        TimeUtils.startCountdown(ForgetPswActivity.this, tvSend, "");
                    }

                    @Override
                    public void onError(String msg, boolean noLogin) {
                        ToastUtils.show(getContext(), msg);
                    }

                    @Override
                    public void onFailure(String code, String err) {
                        ToastUtils.show(getContext(), err);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    //重置密码
    public void submitReset() {
        // Every outcome callback calls hideLoading to match this call, because onComplete does
        // nothing.
        showLoading();
        BaseReq req = new BaseReq();
        req.setKey("mobile", edMobile.getText().toString().trim());
        req.setKey("code", edCode.getText().toString().trim());
        req.setKey("password", edPwd.getText().toString().trim());
        req.setKey("t", System.currentTimeMillis() + "");
        req.setKey("sign", req.getSign());
        // The reset goes through DefaultQueryModel2, while sendCode uses DefaultQueryModel.
        BaseModel model = new DefaultQueryModel2();
        HttpHelper.attach(model);
        model.params(req)
                .execute(new ResultCallback<String>() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onSuccess(String msg, String data) {
                        hideLoading();
                        showToast(msg);
                        // Closes the screen only after a successful reset; errors keep the form so
                        // the user can correct it.
                        finish();
                    }

                    @Override
                    public void onError(String msg, boolean noLogin) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(String code, String err) {
                        hideLoading();
                        showToast(err);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}

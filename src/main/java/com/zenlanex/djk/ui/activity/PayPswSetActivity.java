/*
 * Runs the screen that sets or changes the payment password, with the mode taken from the "type"
 * intent extra. In mode "1", initView takes mobile from the intent, hides the back icon and shows
 * a right-hand exit. In any other mode it uses the cached user's mobile, or fetches it through
 * loadUserInfo("1"). The send button requests a verification code for mobile with the event
 * "pay_pass". Submit validates the three inputs and calls submitPassword, which on success either
 * finishes (mode "1") or calls loadUserInfo("2") to save the refreshed user and finish. The type
 * and mobile fields carry state between these steps, so mobile has to be filled before sendCode
 * can send a meaningful request.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.UserBean;

import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.util.UserUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.model2.DefaultQueryModel;
import app.model2.RawResultModel;
import app.model2.UserModel;

/**
 * PayPswSetActivity
 */
public class PayPswSetActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ed_pwd)
    public EditText edPwd;
    @BindView(R.id.ed_pwd_two)
    public EditText edPwdTwo;
    @BindView(R.id.ed_code)
    public EditText edCode;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.back)
    public ImageView imgBack;
    @BindView(R.id.list)
    public TextView tvRight;


    /**
     * Mode read in initView. "1" means the mobile comes from the intent and submit exits at once.
     * Any other value uses the stored or fetched user and refreshes it after submit.
     */
    private String type = "";

    /**
     * Phone number passed to sendCode. It stays empty until initView or loadUserInfo("1") fills
     * it.
     */
    private String mobile = "";

    @Override
    public int intiLayout() {
        return R.layout.activity_pay_password;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Requires the launching intent to carry extras with a "type" string. Without them,
        // getExtras() or type.equals throws NullPointerException.
        type = getIntent().getExtras().getString("type");
        if (type.equals("1")) {
            tvTitle.setText("设置支付密码");
            mobile = getIntent().getExtras().getString("mobile");
            imgBack.setVisibility(View.GONE);
            tvRight.setVisibility(View.VISIBLE);
        } else {
            imgBack.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.GONE);

            UserBean userBean = UserUtils.getUser(getContext());
            // When the cached user is missing or has no mobile, a loading indicator is shown and
            // loadUserInfo("1") later fills mobile and the title asynchronously.
            if (userBean == null || userBean.getMobile() == null) {
                showLoading();
                loadUserInfo("1");
            } else {
                mobile = userBean.getMobile();
                // isPay_pass() picks the "change" title when a payment password already exists,
                // and the "set" title otherwise.
                tvTitle.setText(userBean.isPay_pass() ? "修改支付密码" : "设置支付密码");
            }
        }
    }

    @OnClick({R.id.img_back, R.id.tvSubmit, R.id.tvSend, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back: //返回
                finish();
                break;
            case R.id.tvSend: //  发送验证码
                sendCode();
                break;
            case R.id.tvSubmit:  //确认提交密码

                // Values are trimmed before checking. The checks run in order, and the first one
                // that fails shows a toast and returns: all three fields must be non-empty, pwd
                // must be at least six characters, and both entries must match. For example,
                // "12345" fails the length check, and "123456" with "123457" fails the match.
                String pwd = edPwd.getText().toString().trim();
                String code = edCode.getText().toString().trim();
                String two = edPwdTwo.getText().toString().trim();

                if (pwd.isEmpty() || code.isEmpty() || two.isEmpty()) {
                    showToast("请输入完整信息");
                    return;
                }

                if (pwd.length() < 6) {
                    showToast("支付密码不能小于6位数");
                    return;
                }

                if (!pwd.equals(two)) {
                    showToast("输入支付密码不一致");
                    return;
                }

                submitPassword();

                break;
            // Leaves the screen without setting a password and prompts the user to log in.
            case R.id.tvRight: //直接退出
                showToast("请登录");
                finish();
                break;
        }
    }

    /**
     * Sends the verification code request. sign is read only after mobile, event and t have been
     * set on the same request.
     */
    public void sendCode() {
        BaseReq reqParam = new BaseReq();
        reqParam.setKey("mobile", mobile);
        reqParam.setKey("event", "pay_pass");
        reqParam.setKey("t", System.currentTimeMillis() + "");
        reqParam.setKey("sign", reqParam.getSign());
        LogUtils.log("发送验证码==" + reqParam.getString());
        BaseModel model = new DefaultQueryModel();
        HttpHelper.attach(model);
        //noinspection unchecked
        model.params(reqParam).execute(new ResultCallback<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String tip, String data) {
                ToastUtils.show(getContext(), tip);
                // Only a successful response reaches the countdown on tvSend. Errors and failures
                // just show their message.
                TimeUtils.startCountdown(PayPswSetActivity.this, tvSend, "");
            }

            @Override
            public void onError(String tip, boolean isCookieError) {
                ToastUtils.show(getContext(), tip);
            }

            @Override
            public void onFailure(String code, String msg) {
                ToastUtils.show(getContext(), msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //提交密码
    public void submitPassword() {
        // The loading indicator stays up until a callback hides it. In modes other than "1", a
        // successful submit keeps it up through loadUserInfo("2"), which hides it.
        showLoading();

        BaseReq reqParam = new BaseReq();
        reqParam.setKey("pass", edPwd.getText().toString());
        reqParam.setKey("code", edCode.getText().toString());
        reqParam.setKey("t", System.currentTimeMillis() + "");
        reqParam.setKey("sign", reqParam.getSign());
        BaseModel model = new RawResultModel();
        HttpHelper.attach(model);
        //noinspection unchecked
        model.params(reqParam).execute(new ResultCallback<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, String data) {
                showToast(msg);
                // In mode "1" the screen closes at once. Otherwise the user is reloaded with "2",
                // so the saved copy reflects the new password state before finishing.
                if (type.equals("1")) { //直接推出
                    hideLoading();
                    finish();
                } else {

                    loadUserInfo("2");
                }
            }

            @Override
            public void onError(String code, boolean isCookieError) {
                hideLoading();
                showToast(code);
            }

            @Override
            public void onFailure(String code, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //load用户信息
    public void loadUserInfo(final String type) {
        BaseReq reqParam = new BaseReq();
        reqParam.setKey("version", NetworkUtils.getVersionName(getApplicationContext()));
        reqParam.setKey("t", System.currentTimeMillis() + "");
        reqParam.setKey("sign", reqParam.getSign());
        BaseModel<UserBean> model = new UserModel();
        HttpHelper.attach(model);
        model.params(reqParam).execute(new ResultCallback<UserBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, UserBean data) {
                hideLoading();
                if (type.equals("1")) { //显示支付密码
                    // This fills mobile for later sendCode calls when initView found no cached
                    // mobile.
                    mobile = data.getMobile();
                    tvTitle.setText(data.isPay_pass() ? "修改支付密码" : "设置支付密码");
                } else if (type.equals("2")) { //保存用户信息
                    // Saving before finish lets later reads of UserUtils.getUser see the updated
                    // isPay_pass().
                    UserUtils.saveUser(PayPswSetActivity.this, data);
                    finish();
                }
            }

            @Override
            public void onError(String code, boolean isCookieError) {
                // On error or failure, mobile and the title keep their earlier values, and only
                // the message is shown.
                hideLoading();
                showToast(code);
            }

            @Override
            public void onFailure(String code, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}

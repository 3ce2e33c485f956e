/*
 * Signs a user in with mobile number and password, then loads the user's profile before opening
 * the main screen. login checks the input, builds a signed BaseReq and sends it through
 * TokenModel. On success the token is stored in MyApplication.AUTH and in preferences, and
 * fetchUserInfo sends a second signed request through UserModel. Only after the profile is saved
 * is the mobile number written back to preferences and MainActivity started with isLogin set, so
 * initView prefills the last number that completed a full sign-in. The loading indicator shown by
 * login stays up across both requests and is hidden by either callback's failure, error or
 * completion handler.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.TokenBean;
import com.zenlanex.djk.bean.UserBean;

import app.util.DeviceUtils;
import app.model2.TokenModel;
import app.model2.UserModel;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.SpUtils;
import app.util.UserUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;

public class LoginActivity extends BaseActivity {


    /**
     * Assigned by LoginActivity_ViewBinding from the layout and set back to null by its unbind.
     */
    @BindView(R.id.edMobile)
    public EditText edMobile;
    @BindView(R.id.et_pwd)
    public EditText etPwd;
    /**
     * Time in milliseconds of the last back press that showed the exit prompt; 0 until the first
     * press.
     */
    public long lastBackPressTime;

    @Override
    public void initView() {
        // Prefills the number saved after the last completed sign-in, so a returning user only has
        // to type the password.
        String phone = SpUtils.getString(getContext(), "mobile");
        edMobile.setText(phone);
    }


    /**
     * Requests the signed-in user's profile and is called only from the token success callback, so
     * the token stored just before is already in place. It never calls showLoading itself and
     * relies on the indicator that login left visible.
     */
    public void fetchUserInfo() {
        BaseReq params = new BaseReq();
        params.setKey("version", NetworkUtils.getVersionName(getApplicationContext()));
        params.setKey("t", System.currentTimeMillis() + "");
        // sign is set after version and t, so any new key must be added above this line to be in
        // params when getSign is called.
        params.setKey("sign", params.getSign());

        BaseModel<UserBean> model = new UserModel();
        HttpHelper.attach(model);
        model
                .params(params)
                .execute(new ResultCallback<UserBean>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String msg, UserBean userBean) {
                        UserUtils.saveUser(LoginActivity.this, userBean);
                        // The number saved is the field's text at response time, untrimmed, and
                        // only after the profile request succeeded, so a failed sign-in never
                        // overwrites the stored number.
                        SpUtils.putString(getContext(), "mobile", edMobile.getText().toString());
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        intent.putExtra("isLogin", true);
                        startActivity(intent);
                        // Finishing here means back from MainActivity does not return to the login
                        // form.
                        finish();
                    }

                    @Override
                    public void onFailure(String msg, String msgDetail) {
                        hideLoading();
                        showToast(msgDetail);
                    }

                    @Override
                    public void onError(String msg, boolean isNetError) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    // 登录
    @SuppressLint("CheckResult")
    public void login() {
        // Checks run in order (network, mobile, password), and the first failure shows its toast
        // and returns before showLoading, so these paths need no hideLoading.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast("网络连接不存在");
            return;
        }
        if (TextUtils.isEmpty(edMobile.getText().toString().trim())) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(etPwd.getText().toString().trim())) {
            showToast("请输入密码");
            return;
        }


        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Width and height only feed the resolution key, e.g. 1080 and 2340 give "1080*2340".
        @SuppressWarnings("deprecation") int screenWidth = windowManager.getDefaultDisplay().getWidth();
        @SuppressWarnings("deprecation") int screenHeight = windowManager.getDefaultDisplay().getHeight();

        showLoading();
        BaseReq params = new BaseReq();
        params.setKey("type", "pass");
        params.setKey("mobile", edMobile.getText().toString().trim());
        params.setKey("password", etPwd.getText().toString().trim());
        String imei = DeviceUtils.getImei(this);
        // Loading is already visible at this point, so this early return has to hide it itself.
        if (imei == null || TextUtils.isEmpty(imei)) {
            hideLoading();
            showToast("imei == null");
            return;
        }
        params.setKey("imei", imei);
        // The same device token is sent as both registration_id and alias.
        params.setKey("registration_id", MyApplication.deviceToken);
        params.setKey("alias", MyApplication.deviceToken);
        params.setKey("resolution", screenWidth + "*" + screenHeight);
        params.setKey("t", System.currentTimeMillis() + "");
        // As in fetchUserInfo, sign goes in last, after the timestamp t.
        params.setKey("sign", params.getSign());
        LogUtils.log("登录==" + screenWidth + "*" + screenHeight);
        BaseModel<TokenBean> model = new TokenModel();
        HttpHelper.attach(model);
        model
                .params(params)
                .execute(new ResultCallback<TokenBean>() {
                    @Override
                    public void onSuccess(String msg, TokenBean tokenBean) {
                        // The token is kept in memory and under "token" in preferences before the
                        // profile request starts.
                        MyApplication.AUTH = tokenBean.getToken();
                        SpUtils.putString(getContext(), "token", tokenBean.getToken());
                        fetchUserInfo();

                    }

                    @Override
                    public void onFailure(String msg, String msgDetail) {
                        hideLoading();
                        showToast(msgDetail);
                    }

                    @Override
                    public void onError(String msg, boolean isNetError) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();

                    }
                });
    }

    @OnClick({R.id.tv_forget_psw, R.id.btn_login, R.id.ll_regist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_psw:
                ForgetPswActivity.launch(getContext(),"");
                break;
            case R.id.btn_login:
                login();
                break;
            case R.id.ll_regist:
             RegisterActivity.start(getContext(),"");
                break;
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A press more than 2000 ms after the stored time shows the prompt and records the time,
        // and a press within 2000 ms ends the process. For example, presses at 10000 and 11500 ms
        // differ by 1500, so the second exits, while at 10000 and 12500 the second only prompts
        // again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastBackPressTime > 2000) {
                showToast("再按一次退出程序");
                lastBackPressTime = currentTime;
            } else {
                System.exit(0);
            }
            // Returning true consumes the back key, so the default finish never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}

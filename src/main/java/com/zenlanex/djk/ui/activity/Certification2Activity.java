/*
 * Second certification step: checks the logged-in user's phone number with an SMS code, gated by a
 * slider captcha. initView loads the stored user, closing the screen if there is none, and locks
 * the mobile field to that number. It also links the SeekBar to SwipeCaptchaView, so dragging
 * moves the puzzle and releasing validates it, and the captcha listener records the outcome in
 * captchaPassed. tv_send calls sendCode to request a code. btn_next calls submitCode only after
 * the captcha has passed and a code is entered, and a successful submit opens
 * Certification3Activity.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.UserBean;
import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.model2.DefaultQueryModel;
import app.model2.SimpleQueryModel;
import app.util.ImmersionUtils;
import app.util.StatusBarUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.util.UserUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import com.zenlanex.djk.wridge.SwipeCaptcha.SwipeCaptchaView;
import com.zenlanex.djk.wridge.shadowUtil.ShadowLayout;

/**
 * 实名认证
 */
public class Certification2Activity extends BaseActivity {
    public UserBean user;
    /**
     * Written only by the captcha listener: true on success, false again after a failure. While it
     * is false, btn_next does nothing and gives no message.
     */
    public boolean captchaPassed = false;

    @BindView(R.id.ed_mobile)
    public EditText edMobile;
    @BindView(R.id.ed_code)
    public EditText edCode;
    @BindView(R.id.shadow_layout)
    public ShadowLayout mShadowLayout;
    @BindView(R.id.swipe_captcha_view)
    public SwipeCaptchaView mSwipeCaptchaView;
    @BindView(R.id.seekBar)
    public SeekBar mSeekBar;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.btn_next)
    public Button btnNext;


    @Override
    public int intiLayout() {
        return R.layout.activity_certification_2;
    }

    @Override
    public void initView() {
        //设置状态栏
        if (ImmersionUtils.isEnabled()) {
            StatusBarUtils.setColor(this, 0, null);
            StatusBarUtils.setLightMode(this);
        }

        //登录user是否为空
        user = UserUtils.getUser(getContext());
        // With no stored user the screen finishes and the stored user is cleared. The return skips
        // all view wiring, so nothing later reads a null user.
        if (user == null) {
            finish();
            UserUtils.clearUser(getContext());
            return;
        }
        //填充手机号
        edMobile.setText(user.getMobile());
        // Made non-focusable so the number sent to the server is the stored one, not something
        // typed by the user.
        edMobile.setFocusable(false);

        /*滑块验证*/
        mSwipeCaptchaView.setCaptchaListener(new SwipeCaptchaView.CaptchaListener() {
            @Override
            public void onFail(SwipeCaptchaView view) {
                showToast("验证失败");
                // On failure both the puzzle and the slider go back to 0 so the user can drag
                // again.
                view.reset();
                mSeekBar.setProgress(0);
                captchaPassed = false;
            }

            @Override
            public void onSuccess(SwipeCaptchaView view) {
                showToast("验证成功");
                // Disabling the slider after success stops further drags from moving the piece and
                // running validation again.
                mSeekBar.setEnabled(false);
                captchaPassed = true;
            }
        });

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSwipeCaptchaView.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The maximum is read from the captcha view at the start of each drag, and
                // progress is passed straight to setCurrentSwipeValue. Slider units therefore
                // equal swipe units: with a maximum of 600, a progress of 300 puts the piece
                // halfway.
                mSeekBar.setMax(mSwipeCaptchaView.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("kpw", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                // Validation runs on release, and its result arrives through the CaptchaListener
                // set above.
                mSwipeCaptchaView.validate();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @OnClick({R.id.iv_back, R.id.btn_next, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                showExitDialog();
                break;
            case R.id.btn_next:
                if (!captchaPassed) {
                    return;
                }

                // The emptiness check trims whitespace, but submitCode sends the untrimmed text.
                if (edCode.getText().toString().trim().isEmpty()) {
                    return;
                }
                submitCode();
                break;
            case R.id.tv_send:
                sendCode();
                break;
        }
    }

    /**
     * 退出提示框
     */
    public final void showExitDialog() {
        if (!isFinishing()) {
            new ConfirmDialog(getContext(), "是否退出认证?", new BaseDialog.DialogClickListener() {
                @Override
                public void dialogClick(int which) {
                    if (which == 0) {
                        finish();
                    }
                }
            }).show();
        }
    }

    /**
     * 发送验证码
     */
    public void sendCode() {
        // The request sends the displayed mobile, event "auth", device "app" and a millisecond
        // timestamp t, with sign set last from getSign.
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("mobile", edMobile.getText().toString());
        baseReq.setKey("event", "auth");
        baseReq.setKey("device", "app");
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());
        BaseModel model = new DefaultQueryModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, String data) {
                ToastUtils.show(getContext(), msg);
                // The countdown on tvSend starts only on success. Error and failure just toast the
                // server message.
                TimeUtils.startCountdown(Certification2Activity.this, tvSend, "");
            }

            @Override
            public void onError(String msg, boolean isToast) {
                ToastUtils.show(getContext(), msg);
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

    /**
     * 提交验证码
     */
    public void submitCode() {
        BaseReq baseReq = new BaseReq();
        // The mobile and the entered code are sent with a timestamp, and sign is added after them,
        // as in sendCode.
        baseReq.setKey("mobile", edMobile.getText().toString());
        baseReq.setKey("code", edCode.getText().toString());
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());
        BaseModel model = new SimpleQueryModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, String data) {
                // This screen is not finished, so Back from step three returns here.
                ToastUtils.show(getContext(), msg);
                //进入认证第三步
                startActivity(new Intent(Certification2Activity.this, Certification3Activity.class));
            }

            @Override
            public void onError(String msg, boolean isToast) {
                ToastUtils.show(getContext(), msg);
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
}

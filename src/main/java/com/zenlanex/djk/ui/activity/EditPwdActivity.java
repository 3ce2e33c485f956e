/*
 * Resets the account password with a verification code sent to the stored mobile number. initView
 * reads the user from UserUtils. tvSend checks both password entries before sendCode asks for a
 * code with event "reset" and starts a countdown on tvSend. bt_confirm repeats those checks plus a
 * non-empty code before resetPassword. A successful reset clears the stored user and opens
 * LoginActivity in a new task, so the session has to start again.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.UserBean;

import app.model2.DefaultQueryModel;
import app.model2.DefaultQueryModel2;
import app.util.LogUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.util.UserUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;

public class EditPwdActivity extends BaseActivity {
  @BindView(R.id.edPwd)
  public EditText edPwd;
  @BindView(R.id.edCode)
  public EditText edCode;
  @BindView(R.id.tvSend)
  public TextView tvSend;
  @BindView(R.id.edPwdTwo)
  public EditText edPwdTwo;
  /**
   * Read once in initView; sendCode and resetPassword both take the mobile number from it.
   */
  public UserBean user;

  @Override
  public int intiLayout() {
    return R.layout.act_password;
  }

  @Override
  public void initView() {
    user = UserUtils.getUser(getContext());
  }

  public void sendCode() {
    BaseReq req = new BaseReq();
    req.setKey("mobile", user.getMobile());
    req.setKey("event", "reset");
    req.setKey("t", "" + System.currentTimeMillis());
    req.setKey("sign", req.getSign());
    LogUtils.log("发送验证码==" + req.getString());
    // This local name hides the user field; from here on, user means the request model.
    BaseModel user = new DefaultQueryModel();
    HttpHelper.attach(user);
    user.params(req).execute(new ResultCallback<String>() {
      @SuppressLint("SetTextI18n")
      @Override
      public void onSuccess(String msg, String data) {
        ToastUtils.show(getContext(), msg);
        TimeUtils.startCountdown(EditPwdActivity.this, tvSend, "");
      }

      @Override
      public void onError(String error, boolean isNetError) {
        ToastUtils.show(getContext(), error);
      }

      @Override
      public void onFailure(String error, String msg) {
        ToastUtils.show(getContext(), msg);
      }

      @Override
      public void onComplete() {
      }
    });
  }

  public void resetPassword() {
    showLoading();
    BaseReq req = new BaseReq();
    req.setKey("mobile", user.getMobile());
    req.setKey("code", edCode.getText().toString());
    // The password is sent trimmed, matching the trimmed comparison in onViewClicked.
    req.setKey("password", edPwd.getText().toString().trim());
    req.setKey("t", "" + System.currentTimeMillis());
    req.setKey("sign", req.getSign());
    BaseModel user = new DefaultQueryModel2();
    HttpHelper.attach(user);
    user.params(req).execute(new ResultCallback<String>() {
      @SuppressLint("SetTextI18n")
      @Override
      public void onSuccess(String msg, String data) {
        hideLoading();
        showToast(msg);
        // The stored user is cleared before LoginActivity starts; CLEAR_TASK with NEW_TASK removes
        // the existing back stack, so back cannot return to this screen.
        UserUtils.clearUser(getContext());
        Intent intent = new Intent();
        intent.setClass(EditPwdActivity.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
      }

      @Override
      public void onError(String error, boolean isNetError) {
        hideLoading();
        showToast(error);
      }

      @Override
      public void onFailure(String error, String msg) {
        hideLoading();
        showToast(msg);
      }

      @Override
      public void onComplete() {
      }
    });
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  public void initData() {
  }

  @OnClick({R.id.ivback, R.id.tvSend, R.id.bt_confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ivback:
        finish();
        break;
      case R.id.tvSend:
        // The same checks guard the code request, so a code is asked for only once a valid
        // password pair is entered.
        if (edPwd.getText().toString().isEmpty()){
          showToast("密码不能为空");
          return;
        }
        // Length is counted untrimmed, so five characters plus a space pass this check.
        if (edPwd.getText().toString().length() < 6){
          showToast("密码不能小于6位");
          return;
        }
        if (edPwdTwo.getText().toString().isEmpty()){
          showToast("密码不能为空");
          return;
        }
           // Compared after trimming: "abc123 " and "abc123" count as equal.
           if (!edPwd.getText().toString().trim().equals(edPwdTwo.getText().toString().trim())){
          showToast("两次输入密码不一致");
          return;
        }
        sendCode();
        break;
      case R.id.bt_confirm:
        if (edPwd.getText().toString().isEmpty()){
          showToast("密码不能为空");
          return;
        }
        if (edPwd.getText().toString().length() < 6){
          showToast("密码不能小于6位");
          return;
        }
        if (edPwdTwo.getText().toString().isEmpty()){
          showToast("密码不能为空");
          return;
        }
        if (!edPwd.getText().toString().trim().equals(edPwdTwo.getText().toString().trim())){
          showToast("两次输入密码不一致");
          return;
        }
        // The code is required only in this branch, not for the send branch.
        if (edCode.getText().toString().isEmpty()){
          showToast("验证码不能为空");
          return;
        }
        resetPassword();
        break;
    }
  }
}

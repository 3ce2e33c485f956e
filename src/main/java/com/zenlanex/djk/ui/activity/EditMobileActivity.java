/*
 * Changes the account's mobile number in two steps: a verification code is requested for the new
 * number, then the code and the new number are submitted. initView takes the user from UserUtils
 * and, when none is stored or it has no mobile, loadUser fetches it and keeps it in the user field
 * only. tvSend checks the new number and calls sendCode, which sends the current and new numbers
 * and starts a countdown on tvSend after success. bt_confirm checks the two entries and the code
 * before changeMobile, which closes the screen on success.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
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
import app.model2.StringUpdateModel;
import app.model2.UserModel;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.TimeUtils;
import app.util.ToastUtils;
import app.util.UserUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;

public class EditMobileActivity extends BaseActivity {
  @BindView(R.id.edCode)
  public EditText edCode;
  @BindView(R.id.tvSend)
  public TextView tvSend;
  @BindView(R.id.edNewMobile)
  public EditText edNewMobile;
  @BindView(R.id.edNewMobileTwo)
  public EditText edNewMobileTwo;
  /**
   * Comes from UserUtils or from loadUser through setUser; sendCode reads its mobile, so it must
   * be non-null before sendCode runs.
   */
  public UserBean user;

  @Override
  public int intiLayout() {
    return R.layout.act_mobile_new;
  }

  @Override
  public void initView() {
    user = UserUtils.getUser(this);
    // A fetch is started when nothing is stored or the stored user has no mobile.
    if (user == null || user.getMobile() == null){
      loadUser();
    }
  }
  public void loadUser() {
    BaseReq req = new BaseReq();
    req.setKey("version", NetworkUtils.getVersionName(getApplicationContext()));
    req.setKey("t", "" + System.currentTimeMillis());
    req.setKey("sign", req.getSign());

    BaseModel<UserBean> user = new UserModel();
    HttpHelper.attach(user);
    user.params(req).execute(new ResultCallback<UserBean>() {
      @SuppressLint("SetTextI18n")
      @Override
      public void onSuccess(String msg, UserBean data) {
        hideLoading();
        // Only the field is set; the fetched user is not saved through UserUtils.
        setUser(EditMobileActivity.this, data);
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
  /**
   * Sends the current number as "mobile", the trimmed new number as "new_mobile" and the event
   * "change_mobile", with sign read after the other keys are set.
   */
  public void sendCode() {
    BaseReq req = new BaseReq();
    req.setKey("mobile", user.getMobile());
    req.setKey("event", "change_mobile");
    req.setKey("new_mobile", edNewMobile.getText().toString().trim());
    req.setKey("t", "" + System.currentTimeMillis());
    req.setKey("sign", req.getSign());
    LogUtils.log("发送验证码==" + req.getString());
    BaseModel user = new DefaultQueryModel();
    HttpHelper.attach(user);
    user.params(req).execute(new ResultCallback<String>() {
      @SuppressLint("SetTextI18n")
      @Override
      public void onSuccess(String msg, String data) {
        ToastUtils.show(getContext(), msg);
        // The countdown on tvSend starts only after the server accepts the request; errors and
        // failures just show a toast.
        TimeUtils.startCountdown(EditMobileActivity.this, tvSend, "");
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

  /**
   * Submits the new number as "mobile" with the code; the stored user is not updated here, and
   * success shows the server message and closes the screen.
   */
  public void changeMobile() {
    showLoading();
    BaseReq req = new BaseReq();
    req.setKey("mobile", edNewMobile.getText().toString());
    req.setKey("code", edCode.getText().toString());
    req.setKey("t", "" + System.currentTimeMillis());
    req.setKey("sign", req.getSign());
    BaseModel user = new StringUpdateModel();
    HttpHelper.attach(user);
    user.params(req).execute(new ResultCallback<String>() {
      @SuppressLint("SetTextI18n")
      @Override
      public void onSuccess(String msg, String data) {
        hideLoading();
        showToast(msg);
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
        if (edNewMobile.getText().toString().isEmpty()){
          showToast("新手机号不能为空");
          return;
        }
        // Only a minimum length is checked: a 10-character entry is rejected, while 12 characters
        // pass.
        if (edNewMobile.getText().toString().length() < 11){
          showToast("新手机号不能小于11位");
          return;
        }
        // With no user loaded, the tap only starts loadUser; the user must tap again once it
        // arrives.
        if (user == null){
          loadUser();
          return;
        }
        // Compares the untrimmed entry with the current number, so the same number with a trailing
        // space passes this check.
        if (edNewMobile.getText().toString().equals(user.getMobile())){
          showToast("请不要输入原手机号");
          return;
        }
        sendCode();
        break;
      case R.id.bt_confirm:
        if (edNewMobile.getText().toString().isEmpty()){
          showToast("手机号不能为空");
          return;
        }
        if (edNewMobile.getText().toString().length() < 11){
          showToast("新手机号不能小于11位");
          return;
        }
        // Exact, untrimmed match with the second entry; unlike the tvSend branch, this one does
        // not compare with the current number.
        if (!edNewMobile.getText().toString().equals(edNewMobileTwo.getText().toString())){
          showToast("两次输入手机号不一致");
          return;
        }
        if (edCode.getText().toString().isEmpty()){
          showToast("验证码不能为空");
          return;
        }
        changeMobile();
        break;
    }
  }

  /**
   * Assigns the field and returns the same user, which lets the anonymous callback in loadUser set
   * it.
   */
  public static UserBean setUser(EditMobileActivity activity, UserBean user) {
    activity.user = user;
    return user;
  }
}

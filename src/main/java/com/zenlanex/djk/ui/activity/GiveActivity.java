/*
 * Lets a user give a chosen amount to another user, identified by mobile number, behind a payment
 * password. initData fetches the system config, whose "isonly" value decides whether 50 appears in
 * the amount picker. onResume shows the balances from the cached user. Submit checks the inputs
 * and then either opens a password dialog, whose input calls transfer, or sends the user to set a
 * payment password. After a successful transfer, loadUserInfo saves fresh user data, opens the
 * give list and closes this screen. Transfer errors show a dialog that closes the screen when
 * tapped.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.UserBean;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.UserUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.dialog.PasswordDialog;
import app.model2.AuthModel;
import app.model2.TransferModel;
import app.model2.UserModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GiveActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_integral)
    public TextView tvIntegral;//积分
    @BindView(R.id.ed_mobile)
    public EditText edMobile;//赠送手机号
    @BindView(R.id.tv_give_money)
    public TextView tvGiveMoney;//赠送原始余额
    @BindView(R.id.tv_integral_num)
    public TextView tvIntegralNum;//赠送积分

    /**
     * Refreshed from the cache on every onResume; the submit and picker branches read it.
     */
    public UserBean user;
    /**
     * Stays 0 until loadSystemConfig succeeds with an integer "isonly". A failed request or a
     * missing key leaves it at 0, and the picker then leaves out 50.
     */
    public int isOnly=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_give;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        user = UserUtils.getUser(this);
        // The cached coupon value is shown here without the "￥" prefix that loadUserInfo adds.
        tvMoney.setText(user.getCoupon());
        tvIntegral.setText(user.getEnergy());
    }

    @Override
    public void initData() {
        loadSystemConfig();
    }

    @OnClick({R.id.iv_back, R.id.btn_submit, R.id.tv_list, R.id.tv_give_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                String mobile = edMobile.getText().toString().trim();
                String money = tvGiveMoney.getText().toString().trim();
                // Returns without a toast. The amount stays empty until the picker sets it, and
                // after a successful transfer clears it.
                if (mobile.isEmpty() || money.isEmpty()) {
                    return;
                }
                // Only a minimum length is checked: a 10-digit entry is rejected, while 12 digits
                // would pass.
                if (mobile.length() < 11) {
                    showToast("手机号格式不正确");
                    return;
                }
                // The dialog's callback captures mobile and money from this tap and passes the
                // typed password to transfer.
                if (user.isPay_pass()) {
                    new PasswordDialog(getContext(), new BaseDialog.StringCallback() {
                        @Override
                        public void onInput(String text) {
                            transfer(mobile, money, text);
                        }
                    }).show();
                } else {
                    showToast("请设置支付密码");
                    // Opens the password setup screen with extra "type" set to "2".
                    startActivity(new Intent(this, PayPswSetActivity.class).putExtra("type", "2"));
                }
                break;
            case R.id.tv_list:
                startActivity(new Intent(this, GiveListActivity.class));
                break;
            case R.id.tv_give_money:
                // With isOnly set to 1 the options are 50, 200 and 500; otherwise they are 200 and
                // 500. Both branches of the vip check add the same two values.
                List list = new ArrayList();
                if (isOnly ==1) list.add(50);
                if (user.getIs_vip() == 1 && user.getExpert_id() == 0) {
                    list.add(200);
                    list.add(500);
                } else {
                    list.add(200);
                    list.add(500);
                }
                OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onOptionsSelect(int option1, int option2, int option3, View v) {
                        // option1 is an index into list, and the same value fills both the amount
                        // and the integral count: picking 200 sets both texts to "200".
                        tvGiveMoney.setText(((Integer) list.get(option1)).toString());
                        tvIntegralNum.setText(((Integer) list.get(option1)).toString());
                    }
                });
                pickerBuilder.setLineSpacingMultiplier(5f);
                pickerBuilder.setSubmitColor(Color.BLACK);
                pickerBuilder.setCancelColor(Color.BLACK);
                OptionsPickerView pvOptions = pickerBuilder.build();
                pvOptions.setPicker(list);
                pvOptions.show();
                break;
        }
    }

    //转账
    public void transfer(String mobile, String number, String pass) {
        // Sends the recipient, the amount as "number", the dialog's password as "pass" and a fixed
        // "source" of "1", with "sign" read last after the other keys are set.
        showLoading();
        BaseReq req = new BaseReq();
        req.setKey("mobile", mobile);
        req.setKey("number", number);
        req.setKey("pass", pass);
        req.setKey("source", "1");
        req.setKey("t", System.currentTimeMillis() + "");
        req.setKey("sign", req.getSign());
        BaseModel model = new TransferModel();
        HttpHelper.attach(model);
        model.params(req).execute(new ResultCallback<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, String data) {
                // Clearing the amount makes the empty check in onViewClicked block a repeat submit
                // until a new amount is picked.
                tvGiveMoney.setText("");
                showToast(msg);
                hideLoading();
                // loadUserInfo opens the give list and closes this screen, so on success the user
                // never comes back here.
                loadUserInfo();
            }

            @Override
            public void onError(String msg, boolean noLogin) {
                hideLoading();
                // The listener ignores position, so either button closes the screen.
                new ConfirmDialog(GiveActivity.this, msg, "隐藏", "确定", new BaseDialog.DialogClickListener() {
                    @Override
                    public void dialogClick(int position) {
                        finish();
                    }
                }).show();
            }

            @Override
            public void onFailure(String code, String err) {
                hideLoading();
                new ConfirmDialog(GiveActivity.this, err, "隐藏", "确定", new BaseDialog.DialogClickListener() {
                    @Override
                    public void dialogClick(int position) {
                        finish();
                    }
                }).show();
            }

            @Override
            public void onComplete() {
            }
        });
    }
    /**
     * Reads only "isonly" from the config. The untyped data is converted back to JSON with Gson
     * and parsed, and a JSONException leaves isOnly unchanged.
     */
    public void loadSystemConfig() {
        BaseReq req = new BaseReq();
        req.setKey("t", "" + System.currentTimeMillis());
        req.setKey("sign", req.getSign());
        LogUtils.log("getSystem==" + req.getString());
        BaseModel model = new AuthModel();
        HttpHelper.attach(model);
        model.params(req, true).execute(new ResultCallback() {
            @Override
            public void onSuccess(String msg, Object data) {
                String jsonStr = new Gson().toJson(data);
                LogUtils.log("selectMealCountModel:" + jsonStr);
                try {
                    JSONObject object = new JSONObject(jsonStr);
                    isOnly = object.getInt("isonly");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg, boolean noLogin) {
            }

            @Override
            public void onFailure(String code, String err) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //用户详情
    public void loadUserInfo() {
        // Sends the app's version name along with the timestamp and sign.
        BaseReq req = new BaseReq();
        req.setKey("version", NetworkUtils.getVersionName(getApplicationContext()));
        req.setKey("t", System.currentTimeMillis() + "");
        req.setKey("sign", req.getSign());
        BaseModel<UserBean> model = new UserModel();
        HttpHelper.attach(model);
        model.params(req)
                .execute(new ResultCallback<UserBean>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String msg, UserBean data) {
                        // The saved user is what UserUtils.getUser returns on the next onResume of
                        // any screen that reads it.
                        UserUtils.saveUser(getContext(), data);
                        tvMoney.setText("￥" + data.getCoupon());
                        tvIntegral.setText(data.getEnergy());
                        startActivity(new Intent(GiveActivity.this, GiveListActivity.class));
                        finish();
                    }

                    // Failures are ignored, so if this reload fails after a transfer the screen
                    // stays open with the amount cleared.
                    @Override
                    public void onError(String msg, boolean noLogin) {
                    }

                    @Override
                    public void onFailure(String code, String err) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

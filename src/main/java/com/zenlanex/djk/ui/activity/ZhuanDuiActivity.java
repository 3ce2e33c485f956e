/*
 * Screen for exchanging an amount picked from a fixed list. It shows the stored user's coupon,
 * energy and gold bean figures, previews a 10% fee and a 90% payout for the chosen amount, and
 * sends the exchange after a pay-password prompt. initData starts two asynchronous requests: one
 * sets isOnly, which adds 50 to the list, and one shows btn_zhuan for new members. onResume
 * reloads user, which the confirm path reads. A successful exchange fetches the user again, saves
 * it and finishes the screen.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.zenlanex.djk.ui.View.BtnTxt;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.UserUtils;
import app.dialog.BaseDialog;
import app.dialog.PasswordDialog;
import app.model2.AuthModel;
import app.model2.PlainEntityModel;
import app.model2.UserModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ZhuanDuiActivity extends BaseActivity {
    @BindView(R.id.tvMoney)
    public TextView tvMoney;
    @BindView(R.id.tvIntegral)
    public TextView tvIntegral;
    @BindView(R.id.tv_dou)
    public BtnTxt tvDou;

    @BindView(R.id.btn_zhuan)
    public TextView btn_zhuan;
    @BindView(R.id.tv_give_money)
    public TextView tvGiveMoney;
    @BindView(R.id.tv_integral_num)
    public TextView tvIntegralNum;
    @BindView(R.id.tv_shouxufei)
    public TextView tv_shouxufei;
    @BindView(R.id.tv_get_cash)
    public TextView tv_get_cash;

    /**
     * Set in onResume from UserUtils and read by the confirm click for its pay-password check.
     */
    public UserBean user;

    @Override
    public int intiLayout() {
        return R.layout.activity_zhuan_dui;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through
        // ZhuanDuiActivity_ViewBinding, against this activity.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // The two requests run side by side, and nothing orders their replies.
        loadIsOnly();
        checkNewMember();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();

        user = UserUtils.getUser(this);
        // The stored coupon is shown here without the ￥ prefix that refreshUserInfo adds.
        tvMoney.setText(user.getCoupon());
        tvIntegral.setText(user.getEnergy());
        tvDou.setInfo(user.getGold_bean());
    }


    @OnClick({R.id.tv_give_money, R.id.confirm, R.id.list, R.id.back,R.id.btn_zhuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_zhuan:
                startActivity(new Intent(ZhuanDuiActivity.this, Dou2YuEActivity.class));
                break;
            case R.id.tv_give_money:
                final List<Integer> money1 = new ArrayList<>();
                // isOnly stays 0 until loadIsOnly's reply sets it, so a picker opened before that
                // reply has no 50 entry.
                if (isOnly == 1) {
                    money1.add(50);
                }
                money1.add(200);
                money1.add(500);
                money1.add(1000);
                money1.add(2000);
                money1.add(3000);
                money1.add(5000);
                OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    @SuppressLint("SetTextI18n")
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes money1. With isOnly 1, index 0 is 50; otherwise index 0
                        // is 200.
                        tvGiveMoney.setText(money1.get(options1).toString());
                        tvIntegralNum.setText(money1.get(options1).toString());
                        // Fee and payout are double products turned into text. A pick of 200 shows
                        // 20.0 as the fee and 180.0 as the payout.
                        tv_shouxufei.setText(money1.get(options1) * 0.1 + "");
                        tv_get_cash.setText(money1.get(options1) * 0.9 + "");
                    }
                });
                builder.setLineSpacingMultiplier(5.0F);
                builder.setSubmitColor(0xFF000000);
                builder.setCancelColor(0xFF000000);
                OptionsPickerView pickerView = builder.build();
                pickerView.setPicker(money1);
                pickerView.show();
                break;
            case R.id.confirm:
                // The amount is the text the picker wrote into tvGiveMoney. It stays empty, and
                // nothing is sent, until an option has been picked.
                final String amount = tvGiveMoney.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    showToast("请先选择转兑的数量");
                    return;
                }

                // A user without a pay password is sent to PayPswSetActivity with type "2", and no
                // password dialog opens.
                if (!user.isPay_pass()) {
                    showToast("请设置支付密码");
                    startActivity(new Intent(ZhuanDuiActivity.this, PayPswSetActivity.class)
                            .putExtra("type", "2"));
                    return;
                }

                new PasswordDialog(getContext(), new BaseDialog.StringCallback() {
                    @Override
                    public void onInput(String pwd) {
                        // amount was fixed when the dialog opened; the typed password goes
                        // straight to exchange.
                        exchange(amount, pwd);
                    }
                }).show();
                break;
            case R.id.list:
                startActivity(new Intent(ZhuanDuiActivity.this, GiveListActivity.class));
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Posts number, pass and a millisecond timestamp t. sign is taken from req.getSign() only
     * after those three keys are set.
     */
    public void exchange(String amount, String password) {
        showLoading();

        BaseReq req = new BaseReq();
        req.setKey("number", amount);
        req.setKey("pass", password);
        req.setKey("t", System.currentTimeMillis() + "");
        req.setKey("sign", req.getSign());

        BaseModel model = new PlainEntityModel();
        HttpHelper.attach(model);
        // Each callback calls hideLoading, so the loading state clears whichever outcome arrives.
        model.params(req, true).execute(new ResultCallback() {
            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onSuccess(String flag, Object data) {
                hideLoading();
                showToast("兑换成功");
                // Only a successful exchange fetches the user again, and that refresh ends by
                // closing the screen.
                refreshUserInfo();
            }

            @Override
            public void onError(String flag, boolean networkError) {
                hideLoading();
                showToast(flag);
            }

            @Override
            public void onFailure(String code, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

    /**
     * Fetches the user with the app version name and a timestamp, saves it through UserUtils,
     * shows the coupon with a ￥ prefix and the energy, then finishes. Errors and failures are
     * dropped, so on those the screen stays open.
     */
    public void refreshUserInfo() {
        BaseReq req = new BaseReq();
        req.setKey("version", NetworkUtils.getVersionName(getApplicationContext()));
        req.setKey("t", System.currentTimeMillis() + "");
        req.setKey("sign", req.getSign());

        BaseModel<UserBean> userModel = new UserModel();
        HttpHelper.attach(userModel);
        userModel.params(req).execute(new ResultCallback<UserBean>() {

            @Override
            public void onComplete() {
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String flag, UserBean bean) {
                UserUtils.saveUser(getContext(), bean);
                tvMoney.setText("￥" + bean.getCoupon());
                tvIntegral.setText(bean.getEnergy());
                finish();
            }

            @Override
            public void onError(String flag, boolean networkError) {
            }

            @Override
            public void onFailure(String code, String msg) {
            }
        });
    }

    /**
     * Set to the server's isonly value. When it is 1, the amount picker also offers 50.
     */
    public int isOnly = 0;

    /**
     * 检查是否新人
     */
    public final void checkNewMember() {
        ApiRequest apiRequest = new ApiRequest(new BaseReq());
        apiRequest.queryNewMember(new ApiCallback() {
            @Override
            public void onResult(boolean flag, String dataJson, String msg) {
                // btn_zhuan is made visible only when is_new_member is exactly 1. A failed query
                // shows msg as a toast instead.
                if (flag) {
                    if (GsonUtils.getInt(dataJson, "is_new_member") == 1){
                        btn_zhuan.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(msg);
                }
            }
        });
    }

    public void loadIsOnly() {

        BaseReq req = new BaseReq();
        req.setKey("t", System.currentTimeMillis() + "");
        req.setKey("sign", req.getSign());
        LogUtils.log("getSystem==" + req.getString());
        BaseModel model = new AuthModel();
        HttpHelper.attach(model);
        model.params(req, true).execute(new ResultCallback() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(String flag, Object data) {
                // The response object is turned back into JSON so that the isonly int can be read.
                // If that key is missing, the exception is caught, its stack trace printed, and
                // isOnly keeps its old value.
                String json = new Gson().toJson(data);
                LogUtils.log("selectMealCountModel:" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    isOnly = jsonObject.getInt("isonly");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String flag, boolean networkError) {

            }

            @Override
            public void onFailure(String code, String msg) {

            }
        });
    }
}

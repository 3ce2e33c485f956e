/*
 * Lets the user trade the gold_bean amount shown in tvDou for a fixed amount picked from a list,
 * then confirm the trade with the payment password. onResume reads the stored user and shows its
 * gold_bean value. Confirming needs a picked amount and user.isPay_pass(); otherwise it opens
 * PayPswSetActivity with type "2". The password from PasswordDialog goes with the amount to
 * exchange, and a successful result calls reloadUser, which saves the refreshed user through
 * UserUtils and closes the screen.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.UserBean;
import com.zenlanex.djk.ui.View.BtnTxt;

import app.api.ApiCallback;
import app.api.ApiRequest;
import app.dialog.BaseDialog;
import app.dialog.PasswordDialog;
import app.model2.UserModel;
import app.util.NetworkUtils;
import app.util.UserUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 抖币换余额
 */
public class Dou2YuEActivity extends BaseActivity {
    @BindView(R.id.tvDou)
    public BtnTxt tvDou;
    /**
     * Empty until an amount is picked; the confirm branch sends its trimmed text as the amount.
     */
    @BindView(R.id.tvGiveMoney)
    public TextView tvGiveMoney;

    /**
     * Set in onResume, which runs before any click reaches onViewClicked, so confirm can read
     * isPay_pass from it.
     */
    public UserBean user;

    @OnClick({R.id.ivback, R.id.bt_confirm, R.id.tvGiveMoney})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivback:
                finish();
                break;
            case R.id.bt_confirm:

                // Captured here so the dialog callback below can pass the same value to exchange.
                String money = tvGiveMoney.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    showToast("请先选择转兑的数量");
                    return;
                }
                // Without a payment password the user is sent to set one and the exchange stops;
                // onResume re-reads the stored user when this screen comes back.
                if (!user.isPay_pass()) {
                    showToast("请设置支付密码");
                    startActivity(new Intent(Dou2YuEActivity.this, PayPswSetActivity.class).putExtra("type", "2"));
                    return;
                }

                // exchange runs only from onInput, so nothing is sent until the dialog reports the
                // entered password.
                new PasswordDialog(getContext(), new BaseDialog.StringCallback() {
                    @Override
                    public void onInput(String psw) {
                        exchange(money, psw);
                    }
                }).show();
                break;
            case R.id.tvGiveMoney:
                // Choices offered by the picker; the selected row index maps straight into this
                // list, so picking the third row sets tvGiveMoney to "1000".
                final List<Integer> amounts = new ArrayList<>();

                amounts.add(200);
                amounts.add(500);
                amounts.add(1000);
                amounts.add(2000);
                amounts.add(3000);
                amounts.add(5000);
                OptionsPickerBuilder builder = new OptionsPickerBuilder(Dou2YuEActivity.this, new OnOptionsSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Only options1 is used because setPicker below is given a single list.
                        tvGiveMoney.setText(amounts.get(options1).toString());
                    }
                });
                builder.setLineSpacingMultiplier(5.0F);
                builder.setSubmitColor(Color.BLACK);
                builder.setCancelColor(Color.BLACK);
                OptionsPickerView pvNoLinkOptions = builder.build();
                pvNoLinkOptions.setPicker(amounts);
                pvNoLinkOptions.show();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the chosen amount as "number" and the password as "pass"; the loading indicator shown
     * here is hidden in the one result callback for both outcomes.
     */
    public void exchange(String resversNum, String psw) {
        showLoading();

        BaseReq req = new BaseReq();
        req.setKey("number", resversNum);
        req.setKey("pass", psw);

        ApiRequest request = new ApiRequest(req);
        request.send(new ApiCallback() {
            @Override
            public void onResult(boolean success, String code, String msg) {
                hideLoading();
                // On failure the server message is shown and the screen stays open for another
                // try.
                if (success == false) {
                    showToast(msg);
                } else {
                    showToast("兑换成功");
                    reloadUser();
                }
            }
        });
    }


    /**
     * Fetches the current user with the app version and a millisecond timestamp; sign is read from
     * req only after those keys are added, so moving that line earlier changes what req holds when
     * getSign runs.
     */
    public void reloadUser() {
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
                // The refreshed user is saved before finish; the failure, error and complete
                // callbacks are empty, so on those outcomes the screen stays open showing the old
                // gold_bean value.
                UserUtils.saveUser(getContext(), data);
                finish();
            }

            @Override
            public void onFailure(String error, String msg) {
            }

            @Override
            public void onError(String error, boolean isNetError) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers; before this they are null.
        ButterKnife.bind(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_dou2yu_e;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so a user stored while this screen was hidden is picked up and
        // tvDou shows its gold_bean.
        user = UserUtils.getUser(this);
        tvDou.setInfo(user.getGold_bean());
    }
}

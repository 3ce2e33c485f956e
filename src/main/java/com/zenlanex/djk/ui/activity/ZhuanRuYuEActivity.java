/*
 * Reads the stored user in onResume to fill the commission labels, and sends every click through
 * onViewClicked. The transfer-in path takes its amount from a three-option picker, and the
 * transfer-out path takes it from free text. Both paths refuse an empty amount and a missing pay
 * password, then open PasswordDialog and call the matching ApiRequest method. Either success
 * fetches the user again, saves it and updates tvZhuan.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.util.NetworkUtils;
import app.util.UserUtils;
import app.dialog.BaseDialog;
import app.dialog.PasswordDialog;
import app.model2.UserModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows commission and withdrawable commission, and submits the picked amount into the balance, or
 * transfers the amount typed in ed_money, after a pay-password prompt.
 */
public class ZhuanRuYuEActivity extends BaseActivity {
    @BindView(R.id.tv_zhuan)
    public BtnTxt tvZhuan;
    @BindView(R.id.tv_ti)
    public BtnTxt tvTi;
    @BindView(R.id.ed_money)
    public EditText ed_money;
    @BindView(R.id.tv_money_zhuan)
    public TextView tvMoneyZhuan;
    public TextView tvBalance;

    @Override
    public int intiLayout() {
        return R.layout.activity_zhuan_ru_yu_e;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        UserBean user = UserUtils.getUser(this);
        // With no stored user, both labels keep the text they already had.
        if (user != null) {
            tvZhuan.setInfo(user.getCommission());
            tvTi.setInfo(user.getWithdrawcommission() + "");
        }
    }


    /**
     * The six ids are bound to this one method, and any id missing from the layout makes binding
     * throw.
     */
    @OnClick({R.id.back, R.id.list, R.id.btn_ti, R.id.tv_balance, R.id.btn_zhuan, R.id.tv_money_zhuan})
    public void onViewClicked(View view) {
        // amount, picked and user are read on every click, even back; tv_balance sends the value
        // picked into tvMoneyZhuan, btn_zhuan the amount typed in ed_money.
        final String amount = ed_money.getText().toString().trim();
        final String picked = tvMoneyZhuan.getText().toString().trim();
        // The user is reloaded from UserUtils on every click instead of being kept in a field, so
        // the pay-password check uses whatever is stored at click time.
        UserBean user = UserUtils.getUser(this);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_money_zhuan:
                //选择转兑的金额
                showAmountPicker(tvMoneyZhuan);
                break;
            case R.id.list:
                startActivity(new Intent(ZhuanRuYuEActivity.this, ZhuanYuEZhuanListActivity.class));
                break;

            case R.id.btn_ti:
                startActivity(new Intent(ZhuanRuYuEActivity.this, ZhuanYuETiXianActivity.class));
                break;
            case R.id.tv_balance:
                // picked stays empty until the picker has been used, so transfer-in is refused
                // before any pick.
                if (TextUtils.isEmpty(picked)) {
                    showToast("请先选择转入数量");
                    return;
                }

                // Without a stored user the pay password is left to the server to check.
                if (user != null && !user.isPay_pass()) {
                    showToast("请设置支付密码");
                    startActivity(new Intent(ZhuanRuYuEActivity.this, PayPswSetActivity.class)
                            .putExtra("type", "2"));
                    return;
                }

                // picked was captured before the dialog, so a later pick is not sent.
                new PasswordDialog(getContext(), new BaseDialog.StringCallback() {
                    @Override
                    public void onInput(String pwd) {
                        transferIn(picked, pwd);
                    }
                }).show();
                break;

            case R.id.btn_zhuan:
                if (TextUtils.isEmpty(amount)) {
                    showToast("请先输入转让数量");
                    return;
                }

                // Same pay-password check as tv_balance: the user goes to PayPswSetActivity with
                // type "2" and no dialog opens.
                if (user != null && !user.isPay_pass()) {
                    showToast("请设置支付密码");
                    startActivity(new Intent(ZhuanRuYuEActivity.this, PayPswSetActivity.class)
                            .putExtra("type", "2"));
                    return;
                }

                new PasswordDialog(getContext(), new BaseDialog.StringCallback() {
                    @Override
                    public void onInput(String pwd) {
                        // amount is the ed_money text captured at click time, and the remark
                        // argument is passed as an empty string.
                        transferOut(amount, "", pwd);
                    }
                }).show();
                break;
        }
    }

    //转入到余额
    public void transferIn(String amount, String password) {
        // Sends only number and pass. Success shows a toast and fetches the user again; failure
        // shows the server's msg.
        BaseReq req = new BaseReq();
        req.setKey("number", amount);
        req.setKey("pass", password);

        ApiRequest apiRequest = new ApiRequest(req);
        apiRequest.transferToBalance(new ApiCallback() {
            @Override
            public void onResult(boolean flag, String dataJson, String msg) {
                // flag reports whether the request succeeded, and msg is shown unchanged when it
                // did not.
                if (flag) {
                    showToast("转入成功");
                    refreshCommission();
                } else {
                    showToast(msg);
                }
            }
        });
    }

    //转让
    public void transferOut(String amount, String reamrk, String password) {
        // Same keys as transferIn, sent through transfer instead of transferToBalance.
        BaseReq req = new BaseReq();
        req.setKey("number", amount);
        req.setKey("pass", password);

        ApiRequest apiRequest = new ApiRequest(req);
        apiRequest.transfer(new ApiCallback() {
            @Override
            public void onResult(boolean flag, String dataJson, String msg) {
                if (flag) {
                    showToast("转让成功");
                    refreshCommission();
                } else {
                    showToast(msg);
                }
            }
        });
    }


    /**
     * Fetches the user with the app version name, a timestamp and a sign, stores it through
     * UserUtils and sets only tvZhuan. tvTi is updated only on the next onResume, and errors are
     * ignored.
     */
    public void refreshCommission() {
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
                tvZhuan.setInfo(bean.getCommission());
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
     * Offers 100, 500 and 1000. options1 indexes the list, so choosing the second row writes "500"
     * into target.
     */
    public final void showAmountPicker(TextView target) {
        final List<Integer> moneys = new ArrayList<>();
        moneys.add(100);
        moneys.add(500);
        moneys.add(1000);

        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                target.setText(moneys.get(options1).toString());
            }
        });
        // The line spacing and black submit and cancel colours are the same as the picker in
        // ZhuanDuiActivity.
        builder.setLineSpacingMultiplier(5.0F);
        builder.setSubmitColor(0xFF000000);
        builder.setCancelColor(0xFF000000);
        OptionsPickerView pickerView = builder.build();
        pickerView.setPicker(moneys);
        pickerView.show();
    }
}

/*
 * Lets the user withdraw commission in preset amounts. initView requests the withdraw config,
 * which fills the fee tip and withdrawGear, a comma-separated list of allowed amounts, and tapping
 * tv_money_ti opens a picker built from that list. Tapping btn_ti checks that an amount was picked
 * and a payment password is set, asks for the password in a dialog and calls withdraw. A
 * successful withdraw reloads the user from the server and saves it, and onResume shows both
 * balances from the saved user.
 */
package com.zenlanex.djk.ui.activity;

import com.zenlanex.djk.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import app.util.NetworkUtils;
import app.util.UserUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.dialog.PasswordDialog;
import app.model2.UserModel;

import java.util.ArrayList;
import java.util.List;

public class ZhuanYuETiXianActivity extends BaseActivity {


    @BindView(R.id.tv_money_ti)
    public TextView tvMoneyTi;
    @BindView(R.id.tv_zhuan)
    public BtnTxt tvZhuan;
    @BindView(R.id.tv_ti)
    public BtnTxt tvTi;
    @BindView(R.id.tv_tip)
    public TextView tvTip;
    /**
     * Stays null until loadWithdrawConfig succeeds; showGearPicker does nothing while it is null
     * or empty.
     */
    public String withdrawGear;

    /**
     * Fetches the user with a version, timestamp and sign request, saves it through UserUtils and
     * updates only tvZhuan. tvTi picks up the saved value at the next onResume. The failure and
     * error callbacks are empty, so the cached user and the display stay as they were.
     */
    public void loadUserInfo() {
        BaseReq req = new BaseReq();
        req.setKey("version", NetworkUtils.getVersionName(getApplicationContext()));
        req.setKey("t", System.currentTimeMillis()+"");
        req.setKey("sign", req.getSign());
        BaseModel<UserBean> model = new UserModel();
        HttpHelper.attach(model);
        model.params(req).execute(new ResultCallback<UserBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, UserBean data) {
                // Saving first means the next onResume shows these same values.
                UserUtils.saveUser(getContext(), data);
                tvZhuan.setInfo(data.getCommission());

            }

            @Override
            public void onFailure(String code, String message) {

            }

            @Override
            public void onError(String message, boolean hide) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    public final void loadWithdrawConfig() {
        BaseReq req = new BaseReq();
        ApiRequest api = new ApiRequest(req);
        api.withdrawConfig(new ApiCallback() {
            @Override
            public void onResult(boolean ok, String r, String msg) {
                if (!ok) {
                    showToast(msg);
                } else {
                    // The commission_withdraw_service value is placed before a percent sign in the
                    // tip, so a value of 5 shows as 5% in the text.
                    String tip = GsonUtils.getString(r, "commission_withdraw_service");
                    tvTip.setText("温馨提示：提现需扣" + tip + "%手续费");
                    withdrawGear = GsonUtils.getString(r, "withdraw_gear");
                }
            }
        });
    }


    @Override
    public int intiLayout() {
        return R.layout.activity_zhuan_yu_e_ti_xian;
    }

    @Override
    public void initView() {
        loadWithdrawConfig();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        UserBean userBean = UserUtils.getUser(this);
        if (userBean != null) {
            tvZhuan.setInfo(userBean.getCommission());
            tvTi.setInfo(userBean.getWithdrawcommission() + "");
        }
    }

    /**
     * R.id.btn_zhuan finishes the screen, the same as the back view.
     */
    @OnClick({R.id.back, R.id.list, R.id.btn_ti, R.id.btn_zhuan, R.id.tv_money_ti})
    public void onViewClicked(View view) {
        // The chosen amount lives only in tvMoneyTi's text, which the btn_ti case reads back.
        switch (view.getId()) {
            case R.id.tv_money_ti:
                showGearPicker(tvMoneyTi);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.list:
                startActivity(new Intent(this, ZhuanYuETiListActivity.class));
                break;
            case R.id.btn_ti:
                String num = tvMoneyTi.getText().toString().trim();
                if (TextUtils.isEmpty(num)) {
                    showToast("请先选择提现金额");
                    return;
                }

                // Without a payment password the user is sent to PayPswSetActivity with type 2,
                // and no dialog opens.
                if(!UserUtils.getUser(this).isPay_pass()){
                    showToast("请设置支付密码");
                    startActivity(new Intent(this, PayPswSetActivity.class).putExtra("type","2"));
                    return;
                }
                // The password is not checked here. It goes with the amount straight to withdraw,
                // and the server's answer decides the outcome.
                new PasswordDialog(getContext(), new BaseDialog.StringCallback() {
                    @Override
                    public void onInput(String data) {
                        withdraw(num,data);
                    }
                }).show();

                break;
            case R.id.btn_zhuan:
                finish();
                break;
        }
    } public final void showFaceDialog(){
        new ConfirmDialog(getContext(), "请先完善人脸照片，是否完善？", new BaseDialog.DialogClickListener() {
            @Override
            public void dialogClick(int which) {
                // Only button index 0 opens RenLianActivity; any other choice just closes the
                // dialog.
                if(which==0){
                    startActivity(new Intent(ZhuanYuETiXianActivity.this,RenLianActivity.class));
                }
            }
        }).show();
    }

    public final void showGearPicker(final TextView tvAmount) {

        if (TextUtils.isEmpty(withdrawGear)) {
            return;
        }
        // Each comma-separated entry must parse as an int; for example, 100,200,500 gives the
        // options 100, 200 and 500.
        String arr[] = withdrawGear.split(",");
        if (arr == null || arr.length == 0) {
            return;
        }

        final List<Integer> gears = new ArrayList<>();
        for (String g : arr) {
            gears.add(Integer.parseInt(g));
        }
        // options1 indexes gears, so picking the second entry of 100,200,500 writes 200 into
        // tvAmount. options2 and options3 are unused because only one column is set.
        OptionsPickerBuilder pickerOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvAmount.setText(gears.get(options1).toString());
            }
        });
        pickerOptions.setLineSpacingMultiplier(5.0F);
        pickerOptions.setSubmitColor(Color.BLACK);
        pickerOptions.setCancelColor(Color.BLACK);
        OptionsPickerView pvOptions = pickerOptions.build();
        pvOptions.setPicker(gears);
        pvOptions.show();
    }

    public void withdraw(String amount,String pass) {
        BaseReq req = new BaseReq();
        req.setKey("number", amount);
        req.setKey("pass", pass);
        ApiRequest api = new ApiRequest(req);
        api.commissionWithdraw(new ApiCallback() {
            @Override
            public void onResult(boolean ok, String r, String msg) {
                if (!ok) {
                    // Only an exact match with this server message opens the face-photo prompt;
                    // any other failure message is shown as a toast.
                    if(TextUtils.equals("请先完善人脸照片",msg)){
                        showFaceDialog();
                    }else {
                        showToast(msg);
                    }

                } else {
                    showToast("提现成功");
                    // Reloading the user after a successful withdraw keeps the saved commission in
                    // step with the server.
                    loadUserInfo();
                }
            }
        });
    }

}

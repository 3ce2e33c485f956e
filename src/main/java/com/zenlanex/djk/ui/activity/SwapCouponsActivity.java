/*
 * Shows the user's coupon balances, read from the locally stored user, and a list of past prize
 * wins fetched from the server. initData fills the three balance views, computing the third as a
 * difference, then calls loadCouponHistory. That method's callback writes either the joined win
 * history or a fallback message into tvGua. A tap on tv_sure shows a toast.
 */
package com.zenlanex.djk.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.GuaWinBean;
import com.zenlanex.djk.bean.UserBean;

import app.api.ApiCallback;
import app.api.ApiRequest;
import app.util.UserUtils;

import java.util.List;

public class SwapCouponsActivity extends BaseActivity {

    @BindView(R.id.tv_huangou)
    public TextView tv_huangou;
    @BindView(R.id.tv_suoding)
    public TextView tv_suoding;
    @BindView(R.id.tv_haixu)
    public TextView tv_haixu;
    @BindView(R.id.tv_gua)
    public TextView tvGua;

    @Override
    public int intiLayout() {
        return R.layout.activity_swapcoupons;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        UserBean userBean = UserUtils.getUser(this);
        String advance_coupon_lock = userBean.getAdvance_coupon_lock();
        // Missing values default to "0.00". This way the text views show a number and parseDouble
        // below never receives an empty string.
        if (TextUtils.isEmpty(advance_coupon_lock)) {
            advance_coupon_lock = "0.00";
        }
        String advance_coupon = userBean.getAdvance_coupon();
        if (TextUtils.isEmpty(advance_coupon)) {
            advance_coupon = "0.00";
        }
        tv_huangou.setText(advance_coupon_lock);
        tv_suoding.setText(advance_coupon);
        // The remaining amount is the lock value minus the advance value, shown with two decimals.
        // For example, "100.00" and "30.50" give 69.50. The result can be negative.
        double aDouble = Double.parseDouble(advance_coupon_lock) - Double.parseDouble(advance_coupon);
        tv_haixu.setText(String.format("%.2f", aDouble));
        loadCouponHistory();
    }

    // 拉取抽中历史
    public final void loadCouponHistory() {
        ApiRequest apiRequest = new ApiRequest(new BaseReq(),true);
        apiRequest.getGuaWinList(new ApiCallback() {
            @Override
            public void onResult(boolean isSuccess, String result, String errorMsg) {
                if (!isSuccess) {
                    showToast(errorMsg);
                    return;
                }

                // 检查一下是否有中奖的？
                Gson gson = new Gson();
                // The result string is parsed as a JSON array of GuaWinBean. A JSON null gives a
                // null list, which is handled below together with the empty case.
                List<GuaWinBean> guaWinBeans = gson.fromJson(result, new TypeToken<List<GuaWinBean>>() {
                }.getType());

                if (guaWinBeans != null && guaWinBeans.size() > 0) {
                    // 抽中历史拼接
                    StringBuffer sb = new StringBuffer();
                    // Each win becomes one line: the creation time, the fixed phrase, then the
                    // title. A newline goes only between entries, so two wins give two lines with
                    // no trailing break.
                    for (int i = 0; i < guaWinBeans.size(); i++) {
                        GuaWinBean guaWinBean = guaWinBeans.get(i);
                        sb.append(guaWinBean.getCreatetime()).append("  抽中了  ").append(guaWinBean.getTitle());
                        if (i < guaWinBeans.size() - 1) {
                            sb.append("\n");
                        }
                    }
                    tvGua.setText(sb);
                } else {
                    tvGua.setText("您还没有抽中过奖品哦！");
                }
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.tv_sure, R.id.tv_1sure})
    public void btnSureClick(View view) {
        if (view.getId() == R.id.tv_sure) {
            showToast("暂未开放");
        } else if (view.getId() == R.id.tv_1sure) {

        }
    }


}

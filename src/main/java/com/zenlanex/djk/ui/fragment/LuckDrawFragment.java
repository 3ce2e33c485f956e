/*
 * Lottery screen that loads the current prize details into an image and three text views when its
 * data is initialised. The start button asks the server whether a draw is allowed. Status 1 shows
 * the server's message and status 2 opens the scratch-card activity. The log button opens the
 * winners list.
 */
package com.zenlanex.djk.ui.fragment;

import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.ui.activity.GuaGuaActivity;
import com.zenlanex.djk.ui.activity.GuaWinListActivity;

import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;
import app.util.TextViewUtils;
import app.util.image.ImageLoader2;

/**
 * 抽奖页面
 */
public class LuckDrawFragment extends BaseFragment {
    /**
     * Bound by LuckDrawFragment_ViewBinding and filled by loadPrizeInfo.
     */
    @BindView(R.id.imv_icon)
    public ImageView imv_icon;

    @BindView(R.id.tv_tip1)
    public TextView tv_tip1;

    @BindView(R.id.tv_tip2)
    public TextView tv_tip2;

    @BindView(R.id.tv_tip3)
    public TextView tv_tip3;

    @Override
    public int intiLayout() {
        return R.layout.frag_luck_draw;
    }

    @Override
    public void loadLazyData() {
    }

    @Override
    public void initData() {
        loadPrizeInfo();
    }

    @OnClick({R.id.btn_lucklog, R.id.btn_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_lucklog:
                GuaWinListActivity.launch(getContext());
                break;
            case R.id.btn_start:
                checkStatus();
                break;
        }
    }

    /**
     * Other status values, or a failed parse, fall through both branches and do nothing.
     */
    public final void checkStatus() {
        BaseReq req = new BaseReq();
        ApiRequest request = new ApiRequest(req, true);

        request.checkLuckDraw(new ApiCallback() {
            @Override
            public void onResult(boolean success, String data, String msg) {
                if (!success) {
                    showToast(msg);
                    return;
                }
                int status = GsonUtils.getInt(data, "status");
                // Status 1 shows the message from the response body, not the callback's msg.
                if (status == 1) {
                    String message = GsonUtils.getString(data, "msg");
                    showToast(message);
                } else if (status == 2) {
                    GuaGuaActivity.launch(getContext());
                }
            }
        });
    }

    /**
     * Fills the icon and the three tip lines from the title, image, desc and time fields of the
     * response.
     */
    public final void loadPrizeInfo() {
        BaseReq req = new BaseReq();
        ApiRequest request = new ApiRequest(req, true);

        request.getLuckDrawInfo(new ApiCallback() {
            @Override
            public void onResult(boolean success, String data, String msg) {
                if (!success) {
                    showToast(msg);
                    return;
                }
                String title = GsonUtils.getString(data, "title");
                String image = GsonUtils.getString(data, "image");
                String desc = GsonUtils.getString(data, "desc");
                String time = GsonUtils.getString(data, "time");

                ImageLoader2.load(getContext(), image, imv_icon);
                tv_tip1.setText("本期奖品：" + title);

                // desc is appended to the fixed prefix and also passed as the part to style with
                // text_red_20sp_bold, so the cost stands out in the line.
                String tipText = "参与一次自动扣除" + desc;
                SpannableString spanString = TextViewUtils.highlight(getContext(), tipText, desc, R.style.text_red_20sp_bold);
                tv_tip2.setText(spanString);

                tv_tip3.setText(time);
            }
        });
    }

}

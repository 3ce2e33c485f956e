/*
 * Shows a check-in screen whose three reward buttons are filled from a statistics request, and
 * whose buy and shortcut rows open other screens or pages. The request goes through
 * refreshStatistics, which both loadLazyData and onResume call, and a time gate collapses calls
 * that come close together into one fetch. initData sets up the nav bar and registers this
 * fragment as the click listener on five rows, all handled by onClick.
 */
package com.zenlanex.djk.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.StatisticsBean;
import com.zenlanex.djk.ui.View.ActionBarView;
import com.zenlanex.djk.ui.View.BtnTxt;
import com.zenlanex.djk.ui.activity.ProductListActivity;

import app.util.ImmersionUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.model2.StatisticsModel;

import java.util.ArrayList;

public class TaskFragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.btn_tjjj)
    public BtnTxt btnTjjj;
    @BindView(R.id.btn_tjjs)
    public BtnTxt btnTjjs;
    @BindView(R.id.btn_yjjs)
    public BtnTxt btnYjjs;

    @BindView(R.id.nav_bar)
    public ActionBarView navBar;

    @BindView(R.id.tv_task_1)
    public TextView tvTask1;
    @BindView(R.id.tv_task_2)
    public TextView tvTask2;
    @BindView(R.id.tv_task_3)
    public TextView tvTask3;

    @BindView(R.id.tv_today_dou)
    public TextView tvTodayDou;

    @BindView(R.id.rl_img)
    public RelativeLayout rlImg;
    @BindView(R.id.lin_task_runing)
    public LinearLayout linTaskRuning;
    @BindView(R.id.rl_task_complete)
    public RelativeLayout rlTaskComplete;
    @BindView(R.id.tv_task_complete)
    public TextView tvTaskComplete;
    @BindView(R.id.tv_task_tip1)
    public TextView tvTaskTip1;
    @BindView(R.id.tv_task_tip2)
    public TextView tvTaskTip2;


    public TaskFragment() {
        new ArrayList<>();
    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_task;
    }


    /**
     * The sign is taken after t is set; on success each reward value is written into its own
     * button.
     */
    public void loadStatistics() {
        BaseReq req = new BaseReq();
        req.setKey("t", System.currentTimeMillis() + "");
        req.setKey("sign", req.getSign());
        BaseModel<StatisticsBean> baseModel = new StatisticsModel();
        HttpHelper.attach(baseModel);
        baseModel.params(req).execute(new ResultCallback<StatisticsBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, StatisticsBean bean) {
                hideLoading();


                btnTjjj.setInfo(bean.getCommission_reward());
                btnTjjs.setInfo(bean.getSecond_reward());
                btnYjjs.setInfo(bean.getTeam_reward());


            }

            @Override
            public void onError(String msg, boolean isNull) {
                showToast(msg);
                hideLoading();
            }

            @Override
            public void onFailure(String msg, String ss) {
                showToast(ss);
                hideLoading();

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Time of the last accepted refresh; the initial zero lets the very first call through.
     */
    public long lastRefreshTime = 0L;

    // 500 毫秒内的重复刷新被忽略
    public void refreshStatistics() {
        // Example: onResume at 1000 ms is accepted; loadLazyData at 1200 ms gives 200 < 500 and
        // returns without a request; a call at 1600 ms is accepted again.
        if (System.currentTimeMillis() - lastRefreshTime < 500) return;
        lastRefreshTime = System.currentTimeMillis();
        loadStatistics();
    }


    @Override
    public void initData() {

        navBar.setTitle("打卡");
        navBar.setBackVisible(false, null);
        // Clicks are wired by hand here because the binding class sets no listeners for these
        // rows.
        mContentView.findViewById(R.id.to_buy).setOnClickListener(this::onClick);
        mContentView.findViewById(R.id.lin_jd_buy).setOnClickListener(this::onClick);
        mContentView.findViewById(R.id.lin_jd_buy2).setOnClickListener(this::onClick);
        mContentView.findViewById(R.id.lin_wnh2).setOnClickListener(this::onClick);
        mContentView.findViewById(R.id.lin_wnh).setOnClickListener(this::onClick);
    }

    @Override
    public void loadLazyData() {
        refreshStatistics();
    }


    @Override
    public void onClick(View v) {
        // Paired ids share one action, so both rows for each shortcut behave the same.
        if (v.getId() == R.id.to_buy) {
            Intent i = new Intent(getContext(), ProductListActivity.class);
            // The product list opens with a fixed category id of 1.
            i.putExtra("categoryId", "1");
            startActivity(i);
        } else if (v.getId() == R.id.lin_jd_buy || v.getId() == R.id.lin_jd_buy2) {
            ImmersionUtils.openJdPage(getContext());
        } else if (v.getId() == R.id.lin_wnh || v.getId() == R.id.lin_wnh2) {
            ImmersionUtils.openWnhPage(getContext());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshStatistics();
    }

}

/*
 * Declares ten views: three profit text and layout pairs, a bar, a header background, a list and a
 * pull-to-refresh layout. RewardFragment1_ViewBinding fills them in and clears them, and routes
 * clicks from five ids to a single method.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment;

public class RewardFragment1 extends BaseFragment {
    @BindView(R.id.tv_profit_all)
    public TextView tvProfitAll;
    @BindView(R.id.lly_profit_all)
    public LinearLayout llyProfitAll;
    @BindView(R.id.tv_profit_task)
    public TextView tvProfitTask;
    @BindView(R.id.lly_profit_task)
    public LinearLayout llyProfitTask;
    @BindView(R.id.tv_profit_team)
    public TextView tvProfitTeam;
    @BindView(R.id.lly_profit_team)
    public LinearLayout llyProfitTeam;
    @BindView(R.id.rly_bar)
    public RelativeLayout rlyBar;
    @BindView(R.id.rly_head_bg)
    public RelativeLayout rlyHeadBg;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    /**
     * Receives the clicked view from the binding's debouncing listeners; view.getId() is one of
     * the five ids listed.
     */
    @OnClick({R.id.img_back, R.id.tv_withdraw, R.id.lly_income_total, R.id.lly_income_team, R.id.tv_income_record})
    public void onViewClicked(View view) {
        throw null;
    }
}

/*
 * Declares the views of one screen: toolbar, app bar, title, a tab list, a NoScrollViewPage pager,
 * three profit text and layout pairs, header bars and a message text. ButterKnife fills these in
 * through RewardFragment_ViewBinding, which also sends clicks from four ids to the one click
 * method.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment;
import com.zenlanex.djk.wridge.NoScrollViewPage;

public class RewardFragment extends BaseFragment {
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclertab)
    public RecyclerView recyclertab;
    @BindView(R.id.viewpager)
    public NoScrollViewPage viewpager;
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
    @BindView(R.id.appbarlayout)
    public AppBarLayout appbarlayout;
    @BindView(R.id.rly_bar)
    public RelativeLayout rlyBar;
    @BindView(R.id.rly_bar1)
    public RelativeLayout rlyBar1;
    @BindView(R.id.rly_head_bg)
    public RelativeLayout rlyHeadBg;
    @BindView(R.id.tv_msg)
    public TextView tvMsg;

    /**
     * The binding gives each of the four listed views a debouncing listener that passes the tapped
     * view here, so view.getId() tells them apart.
     */
    @OnClick({R.id.img_back, R.id.img_withdraw, R.id.tv_withdraw, R.id.lly_income_total})
    public void onViewClicked(View view) {
        throw null;
    }
}

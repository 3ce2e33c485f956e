/*
 * Connects RewardFragment to its inflated layout: the constructor looks up fifteen required views,
 * each checked against its declared type, and stores them in the fragment's fields. It then gives
 * four views a debouncing click listener that forwards to onViewClicked, keeping those views in
 * fields for later detaching. unbind may run only once: it clears target, nulls every bound field,
 * and removes and forgets each click listener, so the fragment keeps no references to the old
 * layout.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlanex.djk.R;
import com.zenlanex.djk.wridge.NoScrollViewPage;

public class RewardFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared and
   * makes a second unbind throw.
   */
  public RewardFragment target;

  /**
   * Held only so unbind can detach its click listener; the same holds for the other three view
   * fields.
   */
  public View viewImgBack;

  public View viewImgWithdraw;

  public View viewTvWithdraw;

  public View viewLlyIncomeTotal;

  /**
   * target is final so the anonymous listeners can call it; they keep the fragment reachable for
   * as long as the views hold them.
   */
  public RewardFragment_ViewBinding(final RewardFragment target, View source) {
    this.target = target;

    View view;
    // The lookup order differs from the field order in RewardFragment, which has no effect; any
    // missing id or wrong type fails with the quoted field name.
    target.recyclertab = Utils.findRequiredViewAsType(source, R.id.recyclertab, "field 'recyclertab'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPage.class);
    target.tvProfitAll = Utils.findRequiredViewAsType(source, R.id.tv_profit_all, "field 'tvProfitAll'", TextView.class);
    target.llyProfitAll = Utils.findRequiredViewAsType(source, R.id.lly_profit_all, "field 'llyProfitAll'", LinearLayout.class);
    target.tvProfitTask = Utils.findRequiredViewAsType(source, R.id.tv_profit_task, "field 'tvProfitTask'", TextView.class);
    target.llyProfitTask = Utils.findRequiredViewAsType(source, R.id.lly_profit_task, "field 'llyProfitTask'", LinearLayout.class);
    target.tvProfitTeam = Utils.findRequiredViewAsType(source, R.id.tv_profit_team, "field 'tvProfitTeam'", TextView.class);
    target.llyProfitTeam = Utils.findRequiredViewAsType(source, R.id.lly_profit_team, "field 'llyProfitTeam'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The class given must match the view in the layout: these bindings expect the androidx
    // Toolbar and the material AppBarLayout, and any other class there fails this cast.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.rlyBar = Utils.findRequiredViewAsType(source, R.id.rly_bar, "field 'rlyBar'", RelativeLayout.class);
    target.rlyBar1 = Utils.findRequiredViewAsType(source, R.id.rly_bar1, "field 'rlyBar1'", RelativeLayout.class);
    target.rlyHeadBg = Utils.findRequiredViewAsType(source, R.id.rly_head_bg, "field 'rlyHeadBg'", RelativeLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // Click views are looked up without a cast, since only setOnClickListener is needed on them.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // img_withdraw and tv_withdraw both reach the same onViewClicked; the fragment has to tell
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.img_withdraw, "method 'onViewClicked'");
    viewImgWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "method 'onViewClicked'");
    viewTvWithdraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_income_total, "method 'onViewClicked'");
    viewLlyIncomeTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RewardFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclertab = null;
    target.viewpager = null;
    target.tvProfitAll = null;
    target.llyProfitAll = null;
    target.tvProfitTask = null;
    target.llyProfitTask = null;
    target.tvProfitTeam = null;
    target.llyProfitTeam = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.appbarlayout = null;
    target.rlyBar = null;
    target.rlyBar1 = null;
    target.rlyHeadBg = null;
    target.tvMsg = null;

    // Removing each listener breaks the link from the views to the fragment that the anonymous
    // listeners hold.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewImgWithdraw.setOnClickListener(null);
    viewImgWithdraw = null;
    viewTvWithdraw.setOnClickListener(null);
    viewTvWithdraw = null;
    viewLlyIncomeTotal.setOnClickListener(null);
    viewLlyIncomeTotal = null;
  }
}

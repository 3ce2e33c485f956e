/*
 * Connects RewardFragment1 to its inflated layout: the constructor looks up ten required views and
 * stores them in the fragment's fields, then gives five more views a debouncing click listener
 * that calls onViewClicked. Those five views are kept in fields so unbind can detach their
 * listeners. unbind works only once: it drops target, nulls the fragment's view fields, and
 * removes and forgets each listener.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class RewardFragment1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  public RewardFragment1 target;

  /**
   * Held only so unbind can detach its click listener; the same holds for the four view fields
   * below.
   */
  public View viewImgBack;

  public View viewTvWithdraw;

  public View viewLlyIncomeTotal;

  public View viewLlyIncomeTeam;

  public View viewTvIncomeRecord;

  /**
   * target is final so the anonymous listeners can call it; they keep the fragment reachable for
   * as long as the views hold them.
   */
  public RewardFragment1_ViewBinding(final RewardFragment1 target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type, so a layout that drops one of these views fails here at bind time.
    target.tvProfitAll = Utils.findRequiredViewAsType(source, R.id.tv_profit_all, "field 'tvProfitAll'", TextView.class);
    target.llyProfitAll = Utils.findRequiredViewAsType(source, R.id.lly_profit_all, "field 'llyProfitAll'", LinearLayout.class);
    target.tvProfitTask = Utils.findRequiredViewAsType(source, R.id.tv_profit_task, "field 'tvProfitTask'", TextView.class);
    target.llyProfitTask = Utils.findRequiredViewAsType(source, R.id.lly_profit_task, "field 'llyProfitTask'", LinearLayout.class);
    target.tvProfitTeam = Utils.findRequiredViewAsType(source, R.id.tv_profit_team, "field 'tvProfitTeam'", TextView.class);
    target.llyProfitTeam = Utils.findRequiredViewAsType(source, R.id.lly_profit_team, "field 'llyProfitTeam'", LinearLayout.class);
    target.rlyBar = Utils.findRequiredViewAsType(source, R.id.rly_bar, "field 'rlyBar'", RelativeLayout.class);
    target.rlyHeadBg = Utils.findRequiredViewAsType(source, R.id.rly_head_bg, "field 'rlyHeadBg'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    // Click views are looked up without a type cast, since only setOnClickListener is needed on
    // them.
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
    view = Utils.findRequiredView(source, R.id.lly_income_team, "method 'onViewClicked'");
    viewLlyIncomeTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_record, "method 'onViewClicked'");
    viewTvIncomeRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RewardFragment1 target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment with no references to views of the destroyed layout.
    target.tvProfitAll = null;
    target.llyProfitAll = null;
    target.tvProfitTask = null;
    target.llyProfitTask = null;
    target.tvProfitTeam = null;
    target.llyProfitTeam = null;
    target.rlyBar = null;
    target.rlyHeadBg = null;
    target.recyclerView = null;
    target.swipe = null;

    // Removing each listener breaks the link from the views to the fragment that the anonymous
    // listeners hold.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvWithdraw.setOnClickListener(null);
    viewTvWithdraw = null;
    viewLlyIncomeTotal.setOnClickListener(null);
    viewLlyIncomeTotal = null;
    viewLlyIncomeTeam.setOnClickListener(null);
    viewLlyIncomeTeam = null;
    viewTvIncomeRecord.setOnClickListener(null);
    viewTvIncomeRecord = null;
  }
}

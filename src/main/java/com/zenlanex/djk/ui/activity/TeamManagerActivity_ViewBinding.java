/*
 * Binds TeamManagerActivity's views to its annotated fields and wires the back arrow to
 * onViewClicked. Each lookup is a required one, so a layout missing any of these ids fails at bind
 * time. unbind reverses the work by nulling the fields and detaching the click listener.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;
import com.zenlanex.djk.ui.View.BtnTxt;

public class TeamManagerActivity_ViewBinding implements Unbinder {
  public TeamManagerActivity target;

  /**
   * Kept so unbind can remove the listener that holds a reference to the activity.
   */
  public View backView;

  public TeamManagerActivity_ViewBinding(final TeamManagerActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.btnTuiZong = Utils.findRequiredViewAsType(source, R.id.btnTuiZong, "field 'btnTuiZong'", BtnTxt.class);
    target.btnTuiVip = Utils.findRequiredViewAsType(source, R.id.btnTuiVip, "field 'btnTuiVip'", BtnTxt.class);
    target.btnTuiLevel = Utils.findRequiredViewAsType(source, R.id.btnTuiLevel, "field 'btnTuiLevel'", BtnTxt.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    backView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a quick double tap finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TeamManagerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipe = null;
    target.btnTuiZong = null;
    target.btnTuiVip = null;
    target.btnTuiLevel = null;
    target.tvTip = null;
    target.etPhone = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

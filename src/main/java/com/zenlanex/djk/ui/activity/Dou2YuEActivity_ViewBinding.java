/*
 * Binds Dou2YuEActivity's views: tvDou and tvGiveMoney are looked up and assigned, and clicks on
 * tvGiveMoney, ivback and bt_confirm all go to onViewClicked. The clicked views are kept in fields
 * so unbind can remove their listeners and drop every reference, which may happen only once.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;
import com.zenlanex.djk.ui.View.BtnTxt;

public class Dou2YuEActivity_ViewBinding implements Unbinder {

  public Dou2YuEActivity target;

  /**
   * Kept only so unbind can clear the click listeners set below.
   */
  public View viewTvGiveMoney;
  public View viewIvback;

  public View viewBtConfirm;

  public Dou2YuEActivity_ViewBinding(final Dou2YuEActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    target.tvDou = Utils.findRequiredViewAsType(source, R.id.tvDou,
        "field 'tvDou'", BtnTxt.class);
    view = Utils.findRequiredView(source, R.id.tvGiveMoney,
        "field 'tvGiveMoney' and method 'onViewClicked'");
    target.tvGiveMoney = Utils.castView(view, R.id.tvGiveMoney,
        "field 'tvGiveMoney'", TextView.class);
    viewTvGiveMoney = view;
    // The debouncing listener drops further clicks until a reset posted to the main thread has
    // run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback,
        "method 'onViewClicked'");
    viewIvback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm,
        "method 'onViewClicked'");
    viewBtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Dou2YuEActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDou = null;
    target.tvGiveMoney = null;

    viewTvGiveMoney.setOnClickListener(null);
    viewTvGiveMoney = null;
    viewIvback.setOnClickListener(null);
    viewIvback = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
  }
}

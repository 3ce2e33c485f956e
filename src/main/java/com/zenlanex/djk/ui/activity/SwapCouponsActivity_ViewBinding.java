/*
 * Connects SwapCouponsActivity to its layout. The constructor looks up the four balance and
 * history TextViews and assigns them to the activity. It then attaches debounced click listeners:
 * back calls onViewClicked, and both confirm views call btnSureClick with the clicked view, which
 * the method uses to tell them apart. unbind clears the fields and all three listeners, and throws
 * if it is called a second time.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class SwapCouponsActivity_ViewBinding implements Unbinder {
  public SwapCouponsActivity target;

  public View viewBack;

  /**
   * Each clickable view is kept in its own field so unbind can detach its listener.
   */
  public View viewSure;

  public View view1Sure;

  public SwapCouponsActivity_ViewBinding(final SwapCouponsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_huangou = Utils.findRequiredViewAsType(source, R.id.tv_huangou, "field 'tv_huangou'", TextView.class);
    target.tv_suoding = Utils.findRequiredViewAsType(source, R.id.tv_suoding, "field 'tv_suoding'", TextView.class);
    target.tv_haixu = Utils.findRequiredViewAsType(source, R.id.tv_haixu, "field 'tv_haixu'", TextView.class);
    target.tvGua = Utils.findRequiredViewAsType(source, R.id.tv_gua, "field 'tvGua'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'btnSureClick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets btnSureClick branch on the view id, because tv_sure and tv_1sure share
        // one handler.
        target.btnSureClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1sure, "method 'btnSureClick'");
    view1Sure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSureClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SwapCouponsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_huangou = null;
    target.tv_suoding = null;
    target.tv_haixu = null;
    target.tvGua = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    view1Sure.setOnClickListener(null);
    view1Sure = null;
  }
}

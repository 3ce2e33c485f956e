/*
 * Connects GiveActivity's five view fields and its four clickable views, and routes every click to
 * the single onViewClicked handler, which branches on the view id. The amount label is both a
 * field and a click source. The back arrow, the submit button and the list link exist here only as
 * click sources, with no field in the activity. Each clickable view is also saved in this
 * binding's own fields, so that unbind can remove its listener after the activity's references are
 * cleared. unbind works only once and throws if called again.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class GiveActivity_ViewBinding implements Unbinder {
  public GiveActivity target;

  public View tvGiveMoneyView;

  public View backView;

  public View submitView;

  public View listView;

  public GiveActivity_ViewBinding(final GiveActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
    // Fetched once and then cast, because the amount label must both fill a field and receive
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_give_money, "field 'tvGiveMoney' and method 'onViewClicked'");
    target.tvGiveMoney = Utils.castView(view, R.id.tv_give_money, "field 'tvGiveMoney'", TextView.class);
    tvGiveMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
    // Bound only for its click; the description string therefore names just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    submitView = view;
    // Debouncing keeps a quick double tap on submit from opening two password dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list, "method 'onViewClicked'");
    listView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiveActivity target = this.target;
    // Clearing target first makes any later unbind call fail right here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvIntegral = null;
    target.edMobile = null;
    target.tvGiveMoney = null;
    target.tvIntegralNum = null;

    // The saved views are used to remove listeners, because the activity holds no field for three
    // of them.
    tvGiveMoneyView.setOnClickListener(null);
    tvGiveMoneyView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    listView.setOnClickListener(null);
    listView = null;
  }
}

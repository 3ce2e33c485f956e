/*
 * Wires ZhuanDuiActivity's views. It looks up eight view fields by id and sends clicks from
 * btn_zhuan, tv_give_money, back, confirm and list to the single onViewClicked handler. Those five
 * views are kept so that unbind can detach their listeners. unbind nulls the activity reference
 * first, then the activity's fields, then removes each listener, so a second call throws
 * IllegalStateException before touching any cleared view.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;
import com.zenlanex.djk.ui.View.BtnTxt;

public class ZhuanDuiActivity_ViewBinding implements Unbinder {
  public ZhuanDuiActivity activity;

  /**
   * Kept only so unbind can remove the click listener set on each of these views.
   */
  public View btnZhuanView;
  public View tvGiveMoneyView;
  public View backView;
  public View confirmView;
  public View listView;

  public ZhuanDuiActivity_ViewBinding(final ZhuanDuiActivity activity, View source) {
    this.activity = activity;

    // Each lookup throws if the id is missing or the view has a different type, so the layout must
    // contain every bound id.
    activity.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    activity.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tvIntegral, "field 'tvIntegral'", TextView.class);
    activity.tvDou = Utils.findRequiredViewAsType(source, R.id.tv_dou, "field 'tvDou'", BtnTxt.class);
    View view;
    // When a view is both a field and a click target, it is found once, cast for the field, kept
    // here, and then given a listener.
    view = Utils.findRequiredView(source, R.id.btn_zhuan, "field 'btn_zhuan' and method 'onViewClicked'");
    activity.btn_zhuan = Utils.castView(view, R.id.btn_zhuan, "field 'btn_zhuan'", TextView.class);
    btnZhuanView = view;
    // DebouncingOnClickListener drops a click that closely follows another, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view =Utils.findRequiredView(source, R.id.tv_give_money, "field 'tvGiveMoney' and method 'onViewClicked'");
    activity.tvGiveMoney = Utils.castView(view, R.id.tv_give_money, "field 'tvGiveMoney'", TextView.class);
    tvGiveMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.tvIntegralNum = Utils.findRequiredViewAsType(source, R.id.tv_integral_num, "field 'tvIntegralNum'", TextView.class);
    activity.tv_shouxufei = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei, "field 'tv_shouxufei'", TextView.class);
    activity.tv_get_cash = Utils.findRequiredViewAsType(source, R.id.tv_get_cash, "field 'tv_get_cash'", TextView.class);
    // back, confirm and list are click targets only and have no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.list, "method 'onViewClicked'");
    listView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhuanDuiActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.tvMoney = null;
    target.tvIntegral = null;
    target.tvDou = null;
    target.btn_zhuan = null;
    target.tvGiveMoney = null;
    target.tvIntegralNum = null;
    target.tv_shouxufei = null;
    target.tv_get_cash = null;

    // Removing the listeners stops the kept views from calling into the activity after unbind.
    btnZhuanView.setOnClickListener(null);
    btnZhuanView = null;
    tvGiveMoneyView.setOnClickListener(null);
    tvGiveMoneyView = null;
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    listView.setOnClickListener(null);
    listView = null;
  }
}

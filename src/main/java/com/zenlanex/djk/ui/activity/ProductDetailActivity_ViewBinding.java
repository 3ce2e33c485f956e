/*
 * Sets ProductDetailActivity's view fields from the layout and sends clicks from six views to
 * target.onViewClicked with the clicked view, so the activity can tell them apart by id. Each
 * clickable view is also held in a view* field here, so unbind can detach its listener after
 * clearing the activity's fields. Lookups throw when an id is missing or has the wrong view type,
 * and a second unbind throws IllegalStateException.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zenlanex.djk.R;
import com.zenlanex.djk.wridge.NoScrollViewPage;
import com.youth.banner.Banner;

import master.flame.danmaku.ui.widget.DanmakuView;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  public ProductDetailActivity target;

  /**
   * These six fields keep the clickable views, including imgBack, which has no field on the
   * activity, so their listeners can be removed in unbind.
   */
  public View viewBtnQuery;

  public View viewTvTab1;

  public View viewRlyTab2;

  public View viewTvTab3;

  public View viewImgBack1;

  public View viewImgBack;

  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view before it is cast into the activity field
    // and kept in its view* field.
    View view;
    target.rlyBar = Utils.findRequiredViewAsType(source, R.id.rlyBar, "field 'rlyBar'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rlyBar1 = Utils.findRequiredViewAsType(source, R.id.rlyBar1, "field 'rlyBar1'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPage.class);
    view = Utils.findRequiredView(source, R.id.btnQuery, "field 'btnQuery' and method 'onViewClicked'");
    target.btnQuery = Utils.castView(view, R.id.btnQuery, "field 'btnQuery'", TextView.class);
    viewBtnQuery = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its reset
    // after the current one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab1, "field 'tvTab1' and method 'onViewClicked'");
    target.tvTab1 = Utils.castView(view, R.id.tvTab1, "field 'tvTab1'", TextView.class);
    viewTvTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvTab2 is bound as a field only and gets no click listener of its own.
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tvTab2, "field 'tvTab2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBack1, "field 'imgBack1' and method 'onViewClicked'");
    target.imgBack1 = Utils.castView(view, R.id.imgBack1, "field 'imgBack1'", ImageView.class);
    viewImgBack1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The danmaku view that the activity drives through startDanmakuLoop, which
    // PreSaleListFragment calls with its loaded list.
    target.dmkShowDanmu = Utils.findRequiredViewAsType(source, R.id.dmkShowDanmu, "field 'dmkShowDanmu'", DanmakuView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyTab2, "field 'rlyTab2' and method 'onViewClicked'");
    target.rlyTab2 = Utils.castView(view, R.id.rlyTab2, "field 'rlyTab2'", RelativeLayout.class);
    viewRlyTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTab3, "field 'tvTab3' and method 'onViewClicked'");
    target.tvTab3 = Utils.castView(view, R.id.tvTab3, "field 'tvTab3'", TextView.class);
    viewTvTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tvLine1, "field 'tvLine1'", TextView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tvLine2, "field 'tvLine2'", TextView.class);
    // The activity field is named tvNum but is bound to the layout id tv_num.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvProductState = Utils.findRequiredViewAsType(source, R.id.tvProductState, "field 'tvProductState'", TextView.class);
    target.tvProductStock = Utils.findRequiredViewAsType(source, R.id.tvProductStock, "field 'tvProductStock'", TextView.class);
    target.tvMoneyOld = Utils.findRequiredViewAsType(source, R.id.tvMoneyOld, "field 'tvMoneyOld'", TextView.class);
    // imgBack gets a click handler only; no activity field receives it, so viewImgBack is its sole
    // reference here.
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlyBar = null;
    target.banner = null;
    target.tvMoney = null;
    target.tvTitle = null;
    target.rlyBar1 = null;
    target.toolbar = null;
    target.appbarlayout = null;
    target.viewpager = null;
    target.btnQuery = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.imgBack1 = null;
    target.dmkShowDanmu = null;
    target.tvSubtitle = null;
    target.rlyTab2 = null;
    target.tvTab3 = null;
    target.tvLine1 = null;
    target.tvLine2 = null;
    target.tvNum = null;
    target.tvProductState = null;
    target.tvProductStock = null;
    target.tvMoneyOld = null;

    // Listeners are detached through the saved view* references because the activity's fields were
    // already nulled above.
    viewBtnQuery.setOnClickListener(null);
    viewBtnQuery = null;
    viewTvTab1.setOnClickListener(null);
    viewTvTab1 = null;
    viewImgBack1.setOnClickListener(null);
    viewImgBack1 = null;
    viewRlyTab2.setOnClickListener(null);
    viewRlyTab2 = null;
    viewTvTab3.setOnClickListener(null);
    viewTvTab3 = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
  }
}

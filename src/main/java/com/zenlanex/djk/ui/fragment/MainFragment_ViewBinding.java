/*
 * Connects MainFragment's annotated fields and click handler to an inflated layout. The
 * constructor looks up each view, casts it to its field type and stores it in the target. It also
 * attaches a debouncing listener to four views that calls onViewClicked, and keeps those four
 * views in its own fields. unbind reverses both steps: it nulls the target's fields, then removes
 * each stored listener and drops the view reference. Calling unbind a second time throws.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenlanex.djk.R;
import com.zenlanex.djk.wridge.DragFloatActionButton;
import com.zenlanex.djk.wridge.MarqueeTextView;
import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  public MainFragment target;

  /**
   * These four hold only the views that received listeners, so unbind can detach them. The menu
   * rows have no matching field on the fragment.
   */
  public View rlyBar1View;
  public View firstButtonView;
  public View secondButtonView;
  public View thirdButtonView;

  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    target.llyBar = Utils.findRequiredViewAsType(source, R.id.llyBar, "field 'llyBar'", LinearLayout.class);
    View view;
    // The message names both the field and the method, so a missing view reports both uses. The
    // view is found untyped first, then castView checks that it is a RelativeLayout before the
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.rly_bar_1, "field 'rlyBar1' and method 'onViewClicked'");
    target.rlyBar1 = Utils.castView(view, R.id.rly_bar_1, "field 'rlyBar1'", RelativeLayout.class);
    rlyBar1View = view;
    // ButterKnife's DebouncingOnClickListener calls doClick and filters out a repeated click that
    // arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        throw null;
      }
    });
    target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_personName, "field 'tvPersonName'", MarqueeTextView.class);
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.common_tab, "field 'tabLayout'", TabLayout.class);
    target.rlyTab = Utils.findRequiredViewAsType(source, R.id.rly_tab, "field 'rlyTab'", RecyclerView.class);
    target.imgBtn = Utils.findRequiredViewAsType(source, R.id.imgBtn, "field 'imgBtn'", DragFloatActionButton.class);
    // The menu rows are located only to attach listeners; none of them is assigned to a fragment
    // field.
    view = Utils.findRequiredView(source, R.id.rly_menu1, "method 'onViewClicked'");
    firstButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        throw null;
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_menu2, "method 'onViewClicked'");
    secondButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        throw null;
      }
    });
    view = Utils.findRequiredView(source, R.id.rly_menu3, "method 'onViewClicked'");
    thirdButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
        throw null;
      }
    });
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    // target is cleared first, so a repeated unbind throws instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyBar = null;
    target.rlyBar1 = null;
    target.appbarlayout = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.banner = null;
    target.viewpager = null;
    target.tvPersonName = null;
    target.coordinator = null;
    target.tabLayout = null;
    target.rlyTab = null;
    target.imgBtn = null;

    // Removing each listener breaks the link from the layout's views back to the fragment. After
    // this the stored view references are released.
    rlyBar1View.setOnClickListener(null);
    rlyBar1View = null;
    firstButtonView.setOnClickListener(null);
    firstButtonView = null;
    secondButtonView.setOnClickListener(null);
    secondButtonView = null;
    thirdButtonView.setOnClickListener(null);
    thirdButtonView = null;
  }
}

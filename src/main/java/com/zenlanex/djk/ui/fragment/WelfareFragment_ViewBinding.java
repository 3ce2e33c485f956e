/*
 * Binds WelfareFragment's nav bar, TabLayout and ViewPager to its fields, and unbind() sets them
 * back to null. Each lookup throws if its id is missing from source. No listeners are attached, so
 * nulling the fields is the only cleanup.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zenlanex.djk.R;
import com.zenlanex.djk.ui.View.ActionBarView;

public class WelfareFragment_ViewBinding implements Unbinder {
  public WelfareFragment target;

  @UiThread
  public WelfareFragment_ViewBinding(WelfareFragment target, View source) {
    this.target = target;

    target.navBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'navBar'", ActionBarView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WelfareFragment target = this.target;
    // A repeated unbind() fails here since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}

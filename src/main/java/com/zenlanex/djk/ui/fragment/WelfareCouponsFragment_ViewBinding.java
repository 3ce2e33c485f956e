/*
 * Binds WelfareCouponsFragment's header, RecyclerView and SwipeRefreshLayout to its fields, and
 * unbind() clears them again. Each lookup throws if its id is missing from source. No click
 * listeners are attached here, so unbinding only needs to null the fields.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class WelfareCouponsFragment_ViewBinding implements Unbinder {
  public WelfareCouponsFragment target;

  @UiThread
  public WelfareCouponsFragment_ViewBinding(WelfareCouponsFragment target, View source) {
    this.target = target;

    target.rlyHeader = Utils.findRequiredViewAsType(source, R.id.rly_header, "field 'rlyHeader'", RelativeLayout.class);
    target.rvProduce = Utils.findRequiredViewAsType(source, R.id.rv_produce, "field 'rvProduce'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WelfareCouponsFragment target = this.target;
    // Calling unbind() a second time fails here because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlyHeader = null;
    target.rvProduce = null;
    target.swipe = null;
  }
}

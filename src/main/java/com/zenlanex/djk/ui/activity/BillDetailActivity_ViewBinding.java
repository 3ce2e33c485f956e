/*
 * Binds BillDetailActivity's views for ButterKnife. The constructor finds the tab list, record
 * list and swipe layout in source and stores them in the activity, and it routes back-arrow clicks
 * to onViewClicked through a debouncing listener. unbind clears those fields and the listener and
 * may run only once.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class BillDetailActivity_ViewBinding implements Unbinder {

  public BillDetailActivity target;

  /**
   * Held so that unbind can remove the listener it set.
   */
  public View backView;

  public BillDetailActivity_ViewBinding(final BillDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerTab = Utils.findRequiredViewAsType(source, R.id.recycler_tab, "field 'recyclerTab'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BillDetailActivity target = this.target;
    // Calling unbind twice throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerTab = null;
    target.recyclerView = null;
    target.swipe = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Binds JiangLiDetailActivity's annotated fields and its back-button click by view id, and undoes
 * both in unbind. The constructor fills every field the activity uses, and the required-view
 * lookups fail when an id is missing or has the wrong type.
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

public class JiangLiDetailActivity_ViewBinding implements Unbinder {
  public JiangLiDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener it registered.
   */
  public View backView;

  public JiangLiDetailActivity_ViewBinding(final JiangLiDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTitle'", TextView.class);
    target.recyclerTab = Utils.findRequiredViewAsType(source, R.id.recycler_tab, "field 'recyclerTab'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // A debouncing listener drops repeated rapid clicks, so finish is not called twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JiangLiDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the view fields so the activity no longer holds the views after unbinding.
    target.tvTitle = null;
    target.recyclerTab = null;
    target.recyclerView = null;
    target.swipe = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}

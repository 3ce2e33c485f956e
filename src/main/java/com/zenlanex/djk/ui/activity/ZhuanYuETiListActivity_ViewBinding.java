/*
 * Binds ZhuanYuETiListActivity's recyclerView, swipe and tv_title fields, and routes back clicks
 * through a debouncing listener to onViewClicked(). unbind() clears those fields and detaches the
 * listener, and it throws if called twice.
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

public class ZhuanYuETiListActivity_ViewBinding implements Unbinder
{
  public ZhuanYuETiListActivity target;

  public View viewBack;

  public ZhuanYuETiListActivity_ViewBinding(final ZhuanYuETiListActivity target, View source)
  {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so unbind() can remove the listener. The inner class captures target, so detaching it
    // releases the activity.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind()
  {
    ZhuanYuETiListActivity target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind() call throw.
    this.target = null;
    target.recyclerView = null;
    target.swipe = null;
    target.tv_title = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

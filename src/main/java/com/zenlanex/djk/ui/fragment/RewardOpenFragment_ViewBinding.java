/*
 * Finds the two required views for RewardOpenFragment and stores them in its fields; unbind nulls
 * them and may run only once, because a second call finds target null and throws.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class RewardOpenFragment_ViewBinding implements Unbinder {
  public RewardOpenFragment target;

  public RewardOpenFragment_ViewBinding(RewardOpenFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing from the layout or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RewardOpenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipe = null;
  }
}

/*
 * Looks up swipe and recycler in the inflated view for ProductListFragment and clears them again
 * in unbind; ButterKnife.bind in onCreateView creates it, and onDestroyView calls unbind.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class ProductListFragment_ViewBinding implements Unbinder {
  public ProductListFragment target;

  public ProductListFragment_ViewBinding(ProductListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or has another view type; the quoted string
    // names the field in that error.
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductListFragment target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.recycler = null;
  }
}

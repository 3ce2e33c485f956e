/*
 * Sets PreSaleListFragment.recyclerView from the fragment's root view and clears it in unbind. The
 * lookup throws if the layout lacks R.id.recyclerView or the view there is not a RecyclerView.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class PreSaleListFragment_ViewBinding implements Unbinder {
  public PreSaleListFragment target;

  public PreSaleListFragment_ViewBinding(PreSaleListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PreSaleListFragment target = this.target;
    // The fragment binds in onCreateView and unbinds in onDestroyView, so each binding is cleared
    // once; a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

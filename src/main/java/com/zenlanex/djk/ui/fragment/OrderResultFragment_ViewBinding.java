/*
 * Links OrderResultFragment's four annotated view fields to the views found by id in the inflated
 * layout, and clears them again on unbind. ButterKnife.bind in the fragment creates this object
 * and returns it as the Unbinder.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class OrderResultFragment_ViewBinding implements Unbinder {
  public OrderResultFragment target;

  public OrderResultFragment_ViewBinding(OrderResultFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class. The quoted field name goes into that message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rvOrderIndex = Utils.findRequiredViewAsType(source, R.id.rv_order_index, "field 'rvOrderIndex'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderResultFragment target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.rvOrderIndex = null;
    target.tvMore = null;
    target.tvRemark = null;
  }
}

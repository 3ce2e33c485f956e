/*
 * Links PinDouMyJoinFragment's recyclerView and swipe fields to the views with those ids, and
 * nulls them on unbind. The fragment's reply callback relies on swipe being null afterwards to
 * drop late replies.
 */
package com.zenlanex.djk.ui.fragment;

import com.zenlanex.djk.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PinDouMyJoinFragment_ViewBinding implements Unbinder {
  public PinDouMyJoinFragment target;

  public PinDouMyJoinFragment_ViewBinding(PinDouMyJoinFragment target, View source) {
    this.target = target;

    // Throws if either id is absent from source or the found view has a different class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PinDouMyJoinFragment target = this.target;
    // Unbinding a second time is an error, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipe = null;
  }
}

/*
 * Links PinDouMyStartFragment's recyclerView and swipe fields to the views with those ids, and
 * nulls them on unbind. The reply callback checks swipe for null so that replies arriving after
 * this are ignored.
 */
package com.zenlanex.djk.ui.fragment;

import com.zenlanex.djk.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PinDouMyStartFragment_ViewBinding implements Unbinder {
  public PinDouMyStartFragment target;

  public PinDouMyStartFragment_ViewBinding(PinDouMyStartFragment target, View source) {
    this.target = target;

    // Throws when either id is missing from source or the view found is of another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PinDouMyStartFragment target = this.target;
    // A repeated unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipe = null;
  }
}

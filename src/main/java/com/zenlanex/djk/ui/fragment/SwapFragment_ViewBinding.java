/*
 * Binds SwapFragment's recyclerView to the view with that id and throws if it is missing or of
 * another type; unbind clears the field and throws if called a second time.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class SwapFragment_ViewBinding implements Unbinder {
  public SwapFragment target;

  public SwapFragment_ViewBinding(SwapFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SwapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

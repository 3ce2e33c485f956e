/*
 * Binds YuGuYongJinActivity's recyclerView field to the RecyclerView with that id in the given
 * source view. unbind clears the field again, and a second unbind throws IllegalStateException.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class YuGuYongJinActivity_ViewBinding implements Unbinder {
  public YuGuYongJinActivity activity;

  public YuGuYongJinActivity_ViewBinding(YuGuYongJinActivity activity, View source) {
    this.activity = activity;

    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    YuGuYongJinActivity target = activity;
    // Because activity is nulled right after this check, unbind can succeed only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.recyclerView = null;
  }
}

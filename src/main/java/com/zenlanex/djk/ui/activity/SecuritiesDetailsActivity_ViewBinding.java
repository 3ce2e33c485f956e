/*
 * Connects SecuritiesDetailsActivity to its layout. The constructor looks up the tab RecyclerView
 * and the ViewPager in the source view and stores them in the activity's fields. It also hooks the
 * back view so that a click calls onViewClicked. unbind reverses this by clearing the fields and
 * the listener. It is meant to run once, since a second call throws IllegalStateException.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class SecuritiesDetailsActivity_ViewBinding implements Unbinder {
  public SecuritiesDetailsActivity target;

  public View viewBack;

  public SecuritiesDetailsActivity_ViewBinding(final SecuritiesDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The back view is kept in a field so that unbind can remove its listener later.
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SecuritiesDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.viewpager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

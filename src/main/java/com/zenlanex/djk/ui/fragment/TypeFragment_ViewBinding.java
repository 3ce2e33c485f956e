/*
 * Binds TypeFragment's layout views to its fields and routes clicks on the iv_left view to
 * target.onViewClicked(), and unbind() undoes both. Each lookup throws if its id is missing from
 * source. The clicked view is kept in leftView so unbind() can detach its listener later.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class TypeFragment_ViewBinding implements Unbinder {
  public TypeFragment target;

  public View leftView;

  @UiThread
  public TypeFragment_ViewBinding(final TypeFragment target, View source) {
    this.target = target;

    View view;
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.lly_typefragment_eg, "field 'mLinearLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlyHeader = Utils.findRequiredViewAsType(source, R.id.rly_header, "field 'rlyHeader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    leftView = view;
    // ButterKnife's debouncing listener drops a click that arrives right after another, so
    // onViewClicked is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TypeFragment target = this.target;
    // A second unbind() call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.tvTitle = null;
    target.rlyHeader = null;

    // The listener is removed before the reference is dropped, so the view no longer holds a path
    // to the fragment through the listener.
    leftView.setOnClickListener(null);
    leftView = null;
  }
}

/*
 * Binds KefuActivity's container and title fields and its back click by view id, and clears them
 * in unbind. Each required lookup fails if the id is absent or the view has the wrong type.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class KefuActivity_ViewBinding implements Unbinder {
  public KefuActivity target;

  /**
   * Kept so that unbind can detach the back listener.
   */
  public View backView;

  public KefuActivity_ViewBinding(final KefuActivity target, View source) {
    this.target = target;

    View view;
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLinearLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    KefuActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.tvTitle = null;

    // Removing the listener stops the back view from calling finish on a torn-down activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}

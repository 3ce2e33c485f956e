/*
 * Binds KeFu2Activity's title and image fields and its two click handlers by view id, and reverses
 * every binding in unbind. Each required lookup fails if the id is absent or the view has the
 * wrong type.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class KeFu2Activity_ViewBinding implements Unbinder {
  public KeFu2Activity target;

  /**
   * Both click views are kept so unbind can remove their listeners.
   */
  public View backView;

  public View sureView;

  public KeFu2Activity_ViewBinding(final KeFu2Activity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.imv_task = Utils.findRequiredViewAsType(source, R.id.imv_task, "field 'imv_task'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The same local variable is reused for the confirm button after the back button's listener is
    // set.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'btnSureClick'");
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSureClick();
      }
    });
  }

  @Override
  public void unbind() {
    KeFu2Activity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.imv_task = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}

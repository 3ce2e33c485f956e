/*
 * Connects TaskImgActivity to its layout. The constructor finds the title TextView and the task
 * ImageView and assigns them to the activity. It then sets debounced listeners so that back calls
 * onViewClicked and tv_sure calls btnSureClick. unbind clears both fields and both listeners, and
 * throws IllegalStateException on a repeated call.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class TaskImgActivity_ViewBinding implements Unbinder {
  public TaskImgActivity target;

  public View viewBack;

  public View viewSure;

  public TaskImgActivity_ViewBinding(final TaskImgActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.imv_task = Utils.findRequiredViewAsType(source, R.id.imv_task, "field 'imv_task'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'btnSureClick'");
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSureClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is nulled. The method can still clear the
    // activity's fields through the local, while the nulled field marks the binding as released.
    TaskImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.imv_task = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}

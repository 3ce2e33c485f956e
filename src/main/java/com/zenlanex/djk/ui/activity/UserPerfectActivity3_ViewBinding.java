/*
 * Connects the UserPerfectActivity3 layout to its two text fields and routes clicks on the save
 * and title back views, through DebouncingOnClickListener, to onViewClicked. Those two views are
 * kept in fields so unbind can later detach the listeners and clear every reference.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class UserPerfectActivity3_ViewBinding implements Unbinder {
  public UserPerfectActivity3 target;

  public View viewTvSave;

  public View viewTvTitleBack;

  public UserPerfectActivity3_ViewBinding(final UserPerfectActivity3 target, View source) {
    this.target = target;

    View view;
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_back, "method 'onViewClicked'");
    viewTvTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserPerfectActivity3 target = this.target;
    // Clearing target first makes a second unbind fail here rather than touch cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFail = null;
    target.tvSuccess = null;

    // Detaching listeners keeps a later click from reaching the activity after unbind.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvTitleBack.setOnClickListener(null);
    viewTvTitleBack = null;
  }
}

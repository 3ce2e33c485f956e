/*
 * Binds EditPwdActivity's views: edPwd, edCode, tvSend and edPwdTwo are looked up and assigned,
 * and clicks on tvSend, ivback and bt_confirm all go to onViewClicked. The clicked views are kept
 * so unbind can remove their listeners. unbind then nulls every field it set and throws if it runs
 * again.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class EditPwdActivity_ViewBinding implements Unbinder {

  public EditPwdActivity target;

  public View viewTvSend;
  public View viewIvback;

  public View viewBtConfirm;

  public EditPwdActivity_ViewBinding(final EditPwdActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout without one of these ids fails at bind time.
    target.edPwd = Utils.findRequiredViewAsType(source, R.id.edPwd,
        "field 'edPwd'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode,
        "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSend,
        "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tvSend,
        "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPwdTwo = Utils.findRequiredViewAsType(source, R.id.edPwdTwo,
        "field 'edPwdTwo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivback,
        "method 'onViewClicked'");
    viewIvback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm,
        "method 'onViewClicked'");
    viewBtConfirm = view;
    // Debounced like the other listeners: a click arriving before the main-thread reset runs is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPwdActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edPwd = null;
    target.edCode = null;
    target.tvSend = null;
    target.edPwdTwo = null;

    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewIvback.setOnClickListener(null);
    viewIvback = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
  }
}

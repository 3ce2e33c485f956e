/*
 * Binds EditMobileActivity's views: edCode, tvSend, edNewMobile and edNewMobileTwo are looked up
 * and assigned, and clicks on tvSend, ivback and bt_confirm all go to onViewClicked. Each clicked
 * view is kept in a field so unbind can remove its listener. unbind nulls every reference it set
 * and throws if called a second time.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class EditMobileActivity_ViewBinding implements Unbinder {

  public EditMobileActivity target;

  /**
   * Kept only so unbind can clear their click listeners.
   */
  public View viewTvSend;
  public View viewIvback;

  public View viewBtConfirm;

  public EditMobileActivity_ViewBinding(final EditMobileActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout without one of these ids fails at bind time.
    target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode,
        "field 'edCode'", EditText.class);
    // tvSend is both a field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tvSend,
        "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tvSend,
        "field 'tvSend'", TextView.class);
    viewTvSend = view;
    // Clicks that come before a reset posted to the main thread are dropped, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edNewMobile = Utils.findRequiredViewAsType(source, R.id.edNewMobile,
        "field 'edNewMobile'", EditText.class);
    target.edNewMobileTwo = Utils.findRequiredViewAsType(source, R.id.edNewMobileTwo,
        "field 'edNewMobileTwo'", EditText.class);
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditMobileActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edCode = null;
    target.tvSend = null;
    target.edNewMobile = null;
    target.edNewMobileTwo = null;

    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewIvback.setOnClickListener(null);
    viewIvback = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
  }
}

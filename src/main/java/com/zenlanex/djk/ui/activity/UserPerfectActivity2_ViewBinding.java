/*
 * Connects the UserPerfectActivity2 layout to its fields and click handler. The constructor looks
 * up each required view in source, assigns the matching field on target, and wraps clicks of the
 * five buttons in DebouncingOnClickListener, all forwarding to onViewClicked. The clickable views
 * are kept in fields so unbind can detach their listeners later.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class UserPerfectActivity2_ViewBinding implements Unbinder {
  public UserPerfectActivity2 target;

  public View viewTvBankid;

  public View viewTvSend;

  public View viewTvTitleBack;

  public View viewTvSave;

  public View viewTvBankid2;

  /**
   * findRequiredView and castView take a description used in the error message when a view is
   * missing or of the wrong type.
   */
  public UserPerfectActivity2_ViewBinding(final UserPerfectActivity2 target, View source) {
    this.target = target;

    View view;
    target.edBankcard = Utils.findRequiredViewAsType(source, R.id.ed_bankcard, "field 'edBankcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bankid, "field 'tvBankid' and method 'onViewClicked'");
    target.tvBankid = Utils.castView(view, R.id.tv_bankid, "field 'tvBankid'", TextView.class);
    viewTvBankid = view;
    // tvBankid is both a bound field and a click source, so its view is stored and given a
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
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
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bankid2, "method 'onViewClicked'");
    viewTvBankid2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserPerfectActivity2 target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of working on cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edBankcard = null;
    target.tvBankid = null;
    target.edPhone = null;
    target.edCode = null;
    target.tvSend = null;

    // Removing listeners stops the views from calling back into the finished activity.
    viewTvBankid.setOnClickListener(null);
    viewTvBankid = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewTvTitleBack.setOnClickListener(null);
    viewTvTitleBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvBankid2.setOnClickListener(null);
    viewTvBankid2 = null;
  }
}

/*
 * Binds RechargeActivity's title, amount, input, tab and list views by id. It routes clicks on the
 * submit button and back to onViewClicked. The constructor fills the activity's fields and keeps
 * both clickable views, and unbind clears the fields, removes the listeners and drops every
 * reference.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.zenlanex.djk.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A second unbind then throws IllegalStateException.
   */
  public RechargeActivity target;

  /**
   * The submit view, kept so unbind can remove its click listener after the field btnQuery is
   * nulled.
   */
  public View queryView;

  public View backView;

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    // One lookup serves both the btnQuery field, cast to Button, and the click target. The lookup
    // throws if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_select_send, "field 'btnQuery' and method 'onViewClicked'");
    target.btnQuery = Utils.castView(view, R.id.tv_select_send, "field 'btnQuery'", Button.class);
    queryView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap does not submit the recharge twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMoney = null;
    target.edMoney = null;
    target.tabLayout = null;
    target.btnQuery = null;
    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    queryView.setOnClickListener(null);
    queryView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}

/*
 * Fills PinDouActivity's bound fields from its layout and clears them again on unbind. No click
 * handlers are attached here, because the activity wires its own. Each lookup throws if the id is
 * missing or the view has the wrong type, and a second unbind throws IllegalStateException.
 */
package com.zenlanex.djk.ui.activity;

import com.zenlanex.djk.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlanex.djk.ui.View.ActionBarView;
import com.zenlanex.djk.ui.View.BtnTxt;

public class PinDouActivity_ViewBinding implements Unbinder {
  public PinDouActivity target;

  public PinDouActivity_ViewBinding(PinDouActivity target, View source) {
    this.target = target;

    target.navBar = Utils.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", ActionBarView.class);
    target.btnMyDou = Utils.findRequiredViewAsType(source, R.id.btn_my_dou, "field 'btnMyDou'", BtnTxt.class);
    target.btnStartDou = Utils.findRequiredViewAsType(source, R.id.btn_start_dou, "field 'btnStartDou'", BtnTxt.class);
    target.btnNeedDou = Utils.findRequiredViewAsType(source, R.id.btn_need_dou, "field 'btnNeedDou'", BtnTxt.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PinDouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so this binding cannot be unbound again.
    this.target = null;

    target.navBar = null;
    target.btnMyDou = null;
    target.btnStartDou = null;
    target.btnNeedDou = null;
    target.swipe = null;
    target.recyclerView = null;
  }
}

package com.zenlanex.djk.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlanex.djk.ui.View.ActionBarView;
import com.zenlanex.djk.ui.View.BtnTxt;

/**
 * Binds six views by id. There are no click bindings, so unbind only clears the fields.
 */
public class PinDouActivity_ViewBinding implements Unbinder {
  public PinDouActivity target;

  public PinDouActivity_ViewBinding(PinDouActivity target, View source) {
    this.target = target;

    target.navBar = Utils.findRequiredViewAsType(source, 2131231300, "field 'navBar'", ActionBarView.class);
    target.btnMyDou = Utils.findRequiredViewAsType(source, 2131230878, "field 'btnMyDou'", BtnTxt.class);
    target.btnStartDou = Utils.findRequiredViewAsType(source, 2131230894, "field 'btnStartDou'", BtnTxt.class);
    target.btnNeedDou = Utils.findRequiredViewAsType(source, 2131230881, "field 'btnNeedDou'", BtnTxt.class);
    target.swipe = Utils.findRequiredViewAsType(source, 2131231528, "field 'swipe'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131231371, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PinDouActivity target = this.target;
    // A binding can be released only once. A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
    target.btnMyDou = null;
    target.btnStartDou = null;
    target.btnNeedDou = null;
    target.swipe = null;
    target.recyclerView = null;
  }
}

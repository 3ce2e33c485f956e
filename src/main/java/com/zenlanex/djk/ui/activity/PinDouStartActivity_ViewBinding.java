/*
 * Sets PinDouStartActivity's bound view fields from the source view and clears them again in
 * unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws when the id is
 * missing from the layout or the view has another type. Layout edits therefore have to keep these
 * ids and their view classes. titleView is not set here; the activity looks it up itself.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;
import com.zenlanex.djk.ui.View.ActionBarView;
import com.zenlanex.djk.ui.View.BtnTxt;

public class PinDouStartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it so a second unbind throws
   * IllegalStateException instead of clearing twice.
   */
  public PinDouStartActivity target;

  public PinDouStartActivity_ViewBinding(PinDouStartActivity target, View source) {
    this.target = target;

    target.navBar = Utils.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", ActionBarView.class);
    target.btnMyDou = Utils.findRequiredViewAsType(source, R.id.btn_my_dou, "field 'btnMyDou'", BtnTxt.class);
    target.btnNeedDou = Utils.findRequiredViewAsType(source, R.id.btn_need_dou, "field 'btnNeedDou'", BtnTxt.class);
    target.imgView = Utils.findRequiredViewAsType(source, R.id.imgView, "field 'imgView'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tvJifen, "field 'tvJifen'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // No click listeners are attached here; the activity registers itself for clicks in initView.
    target.tvRule1 = Utils.findRequiredViewAsType(source, R.id.tvRule1, "field 'tvRule1'", TextView.class);
  }

  @Override
  public void unbind() {
    PinDouStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navBar = null;
    target.btnMyDou = null;
    target.btnNeedDou = null;
    target.imgView = null;
    target.tvContent = null;
    target.tvJifen = null;
    target.tvPhone = null;
    target.tv_num = null;
    target.tvRule1 = null;
  }
}

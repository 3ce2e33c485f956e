/*
 * Connects PinDouJoinActivity's ten view fields to views found by id under a source view, and sets
 * them back to null in unbind. All lookups happen in the constructor, and unbind may be called
 * only once.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;
import com.zenlanex.djk.ui.View.ActionBarView;
import com.zenlanex.djk.ui.View.BtnTxt;
import com.zenlanex.djk.wridge.CompletedView2;

public class PinDouJoinActivity_ViewBinding implements Unbinder {
    public PinDouJoinActivity target;

    public PinDouJoinActivity_ViewBinding(PinDouJoinActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or the view has another class; the quoted text
        // names the field in that error.
        target.navBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'navBar'", ActionBarView.class);
        target.btnAllDou = Utils.findRequiredViewAsType(source, R.id.btn_all_dou, "field 'btnAllDou'", BtnTxt.class);
        target.btnNeedDou = Utils.findRequiredViewAsType(source, R.id.btn_need_dou, "field 'btnNeedDou'", BtnTxt.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
        // This is the same tv_rule_1 view that initView also finds by id to attach the click
        // listener.
        target.tvRule1 = Utils.findRequiredViewAsType(source, R.id.tv_rule_1, "field 'tvRule1'", TextView.class);
        target.completedView = Utils.findRequiredViewAsType(source, R.id.completed_view, "field 'completedView'", CompletedView2.class);
    }

    @Override
    public void unbind() {
        PinDouJoinActivity target = this.target;
        // The second call throws because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's hold on the views.
        target.navBar = null;
        target.btnAllDou = null;
        target.btnNeedDou = null;
        target.tvMobile = null;
        target.tvMan = null;
        target.tvNum = null;
        target.tvJifen = null;
        target.edNum = null;
        target.tvRule1 = null;
        target.completedView = null;
    }
}

/*
 * Connects PinDouDetailActivity's seven view fields to views found by id under a source view, and
 * sets them back to null in unbind. The constructor does all lookups at once, and unbind may run
 * only once per binding.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;
import com.zenlanex.djk.ui.View.ActionBarView;
import com.zenlanex.djk.ui.View.BtnTxt;
import com.zenlanex.djk.wridge.CompletedView2;

public class PinDouDetailActivity_ViewBinding implements Unbinder {
    public PinDouDetailActivity target;

    public PinDouDetailActivity_ViewBinding(PinDouDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.navBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'navBar'", ActionBarView.class);
        target.tvMan = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tvMan'", TextView.class);
        target.btnAllDou = Utils.findRequiredViewAsType(source, R.id.btn_all_dou, "field 'btnAllDou'", BtnTxt.class);
        target.btnNeedDou = Utils.findRequiredViewAsType(source, R.id.btn_need_dou, "field 'btnNeedDou'", BtnTxt.class);
        target.completedView = Utils.findRequiredViewAsType(source, R.id.completed_view, "field 'completedView'", CompletedView2.class);
        target.tvJoinCount = Utils.findRequiredViewAsType(source, R.id.tv_join_count, "field 'tvJoinCount'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PinDouDetailActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views.
        target.navBar = null;
        target.tvMan = null;
        target.btnAllDou = null;
        target.btnNeedDou = null;
        target.completedView = null;
        target.tvJoinCount = null;
        target.recyclerView = null;
    }
}

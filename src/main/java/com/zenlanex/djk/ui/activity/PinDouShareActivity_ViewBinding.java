/*
 * Connects PinDouShareActivity's five view fields to views under a source view and routes btn_save
 * clicks to onViewClicked. It keeps the save button view so that unbind can detach the listener it
 * added before nulling the fields.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;
import com.zenlanex.djk.ui.View.ActionBarView;

public class PinDouShareActivity_ViewBinding implements Unbinder {
    public PinDouShareActivity target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    public View saveButtonView;

    public PinDouShareActivity_ViewBinding(final PinDouShareActivity target, View source) {
        this.target = target;

        target.navBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'navBar'", ActionBarView.class);
        target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        View view;
        // Looked up as a plain View first, because the same view is both cast into btnSave and
        // given the listener.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
        saveButtonView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llyBg = Utils.findRequiredViewAsType(source, R.id.lly_bg, "field 'llyBg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PinDouShareActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBar = null;
        target.imgCode = null;
        target.tvCode = null;
        target.btnSave = null;
        target.llyBg = null;

        // Removing the listener stops the button from holding the callback that points at the
        // activity.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
    }
}

/*
 * Connects Certification1Activity to its inflated layout. The constructor looks up each required
 * view by id, assigns it into the activity's public fields, and wires the two pay rows and the
 * back icon to onViewClicked through debouncing listeners. unbind undoes all of this and works
 * only once.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class Certification1Activity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; set to null by the first unbind.
     */
    public Certification1Activity target;

    /**
     * The clicked views are kept separately because unbind must remove their listeners, and the
     * back icon has no field on the activity.
     */
    public View viewLlyZfb;
    public View viewLlyWx;
    public View viewBack;

    public Certification1Activity_ViewBinding(final Certification1Activity target, View source) {
        this.target = target;

        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
        target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_price_3, "field 'tvPrice3'", TextView.class);
        target.tvPrice4 = Utils.findRequiredViewAsType(source, R.id.tv_price_4, "field 'tvPrice4'", TextView.class);
        // One lookup serves both as the llyZfb field, after a type-checked cast, and as the click
        // source. A missing view fails with a message naming the field and method.
        View view = Utils.findRequiredView(source, R.id.lly_zfb, "field 'llyZfb' and method 'onViewClicked'");
        target.llyZfb = Utils.castView(view, R.id.lly_zfb, "field 'llyZfb'", LinearLayout.class);
        viewLlyZfb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_wx, "field 'llyWx' and method 'onViewClicked'");
        target.llyWx = Utils.castView(view, R.id.lly_wx, "field 'llyWx'", LinearLayout.class);
        viewLlyWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'tvOriginPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        Certification1Activity target = this.target;
        // target is cleared before the fields are nulled, so a second call is detected and throws
        // instead of touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPrice = null;
        target.tvPrice2 = null;
        target.tvPrice3 = null;
        target.tvPrice4 = null;
        target.llyZfb = null;
        target.llyWx = null;
        target.tvOriginPrice = null;

        // Removing the listeners stops later clicks from reaching an activity whose view fields
        // are now null.
        viewLlyZfb.setOnClickListener(null);
        viewLlyZfb = null;
        viewLlyWx.setOnClickListener(null);
        viewLlyWx = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}

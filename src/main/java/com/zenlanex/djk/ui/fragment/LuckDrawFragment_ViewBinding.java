/*
 * Binds LuckDrawFragment's image and three text fields to layout views and attaches debounced
 * click listeners on the two buttons that call its onViewClicked. The constructor does every
 * lookup and listener setup. unbind clears the fields and listeners, and it can run only once.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class LuckDrawFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; set to null by unbind to mark the binding as cleared.
     */
    public LuckDrawFragment target;

    /**
     * The two buttons have no field on the fragment, so they are kept only here for unbind to
     * detach their listeners.
     */
    public View viewLuckLog;
    public View viewStart;

    /**
     * Each lookup fails with the given description if the id is missing or has the wrong view
     * type.
     */
    public LuckDrawFragment_ViewBinding(final LuckDrawFragment target, View source) {
        this.target = target;

        View view;
        target.imv_icon = Utils.findRequiredViewAsType(source,
                R.id.imv_icon, "field 'imv_icon'", ImageView.class);
        target.tv_tip1 = Utils.findRequiredViewAsType(source,
                R.id.tv_tip1, "field 'tv_tip1'", TextView.class);
        target.tv_tip2 = Utils.findRequiredViewAsType(source,
                R.id.tv_tip2, "field 'tv_tip2'", TextView.class);
        target.tv_tip3 = Utils.findRequiredViewAsType(source,
                R.id.tv_tip3, "field 'tv_tip3'", TextView.class);

        // The description names only the method, since this button is bound for clicks and not to
        // a field.
        view = Utils.findRequiredView(source, R.id.btn_lucklog, "method 'onViewClicked'");
        viewLuckLog = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_start, "method 'onViewClicked'");
        viewStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Throws if called again after target was cleared.
     */
    @Override
    public void unbind() {
        LuckDrawFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imv_icon = null;
        target.tv_tip1 = null;
        target.tv_tip2 = null;
        target.tv_tip3 = null;

        // Removing the listeners drops the views' references back to the fragment.
        viewLuckLog.setOnClickListener(null);
        viewLuckLog = null;

        viewStart.setOnClickListener(null);
        viewStart = null;
    }
}

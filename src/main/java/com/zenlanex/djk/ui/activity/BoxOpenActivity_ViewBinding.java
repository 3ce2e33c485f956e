/*
 * Connects BoxOpenActivity's light image, box image and text fields to views in source. Taps on
 * the box and on the back button both go to onViewClicked with the tapped view. unbind may run
 * once; it clears the three fields and removes both listeners.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class BoxOpenActivity_ViewBinding implements Unbinder {
    public BoxOpenActivity target;

    /**
     * Kept so unbind can detach the listeners set on these views.
     */
    public View backView;
    public View boxView;

    public BoxOpenActivity_ViewBinding(final BoxOpenActivity target, View source) {
        this.target = target;

        View view;
        target.imvLight = Utils.findRequiredViewAsType(source, R.id.imv_light, "field 'imvLight'", ImageView.class);
        // imv_box is both a bound field and a click target, so it is looked up once, cast into the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.imv_box, "field 'imvBox' and method 'onViewClicked'");
        target.imvBox = Utils.castView(view, R.id.imv_box, "field 'imvBox'", ImageView.class);
        boxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so onViewClicked can branch on its id.
                target.onViewClicked(p0);
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BoxOpenActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvLight = null;
        target.imvBox = null;
        target.tvContent = null;

        boxView.setOnClickListener(null);
        boxView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}

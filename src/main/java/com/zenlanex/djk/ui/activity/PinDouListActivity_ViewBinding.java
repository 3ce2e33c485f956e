/*
 * Connects PinDouListActivity's nav bar field to its view and clears it in unbind. It binds just
 * the one field.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;
import com.zenlanex.djk.ui.View.ActionBarView;

public class PinDouListActivity_ViewBinding implements Unbinder {
    public PinDouListActivity target;

    public PinDouListActivity_ViewBinding(PinDouListActivity target, View source) {
        this.target = target;

        // Fails if nav_bar is missing or is not an ActionBarView.
        target.navBar = Utils.findRequiredViewAsType(source, R.id.nav_bar, "field 'navBar'", ActionBarView.class);
    }

    @Override
    public void unbind() {
        PinDouListActivity target = this.target;
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBar = null;
    }
}

/*
 * Binds ZhuanYuEActivity's recyclerView field from the root view, throwing if the id is missing.
 * unbind() clears the field.
 */
package com.zenlanex.djk.ui.activity;

import com.zenlanex.djk.R;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ZhuanYuEActivity_ViewBinding implements Unbinder {
    public ZhuanYuEActivity target;

    public ZhuanYuEActivity_ViewBinding(ZhuanYuEActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ZhuanYuEActivity target = this.target;
        // A nulled target marks the bindings as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}

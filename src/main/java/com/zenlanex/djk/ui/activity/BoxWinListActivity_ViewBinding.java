/*
 * Binds BoxWinListActivity's recyclerView field and back button to views in source, sending back
 * taps to onViewClicked, and clears both in unbind.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

/**
 * Binds BoxWinListActivity's views; recyclerView is looked up through com.luck.picture.lib.R and
 * btn_back through com.zenlanex.djk.R.
 */
public class BoxWinListActivity_ViewBinding implements Unbinder {
    public BoxWinListActivity target;

    /**
     * Kept so unbind can remove the click listener.
     */
    public View backView;

    public BoxWinListActivity_ViewBinding(final BoxWinListActivity target, View source) {
        this.target = target;

        View view;
        // Both ids here resolve through com.zenlanex.djk.R: the import for recyclerView and the
        // full name for btn_back.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, com.zenlanex.djk.R.id.btn_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view so onViewClicked can check that it is btn_back.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BoxWinListActivity target = this.target;
        // target is nulled on the first call, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}

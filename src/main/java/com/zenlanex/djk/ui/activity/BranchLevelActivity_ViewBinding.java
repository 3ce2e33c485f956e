/*
 * Binds BranchLevelActivity's recyclerView and tvMsg fields and its back button to views in
 * source, routing back taps to onViewClicked. unbind clears the fields and the listener and may
 * run only once.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

/**
 * Binds BranchLevelActivity's views; recyclerView uses com.luck.picture.lib.R and the other ids
 * use com.zenlanex.djk.R.
 */
public class BranchLevelActivity_ViewBinding implements Unbinder {
    public BranchLevelActivity target;

    public View backView;

    public BranchLevelActivity_ViewBinding(final BranchLevelActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the view is missing or has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, com.zenlanex.djk.R.id.tv_msg, "field 'tvMsg'", TextView.class);
        view = Utils.findRequiredView(source, com.zenlanex.djk.R.id.btn_back, "method 'onViewClicked'");
        backView = view;
        // The debounced listener calls the no-argument onViewClicked, which finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        BranchLevelActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvMsg = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}

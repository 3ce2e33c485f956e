/*
 * Connects PackageListActivity's annotated fields and its back-button click to views in an
 * inflated layout, and undoes this in unbind. The constructor looks up recycler, swipe and imgBack
 * by id, failing if any is missing or of the wrong type. It routes debounced imgBack clicks to
 * onViewClicked.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class PackageListActivity_ViewBinding implements Unbinder {
    public PackageListActivity target;

    /**
     * The imgBack view, kept so unbind can remove its click listener.
     */
    public View view;

    @UiThread
    public PackageListActivity_ViewBinding(PackageListActivity target, View source) {
        this.target = target;

        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PackageListActivity target = this.target;
        // unbind can run only once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler = null;
        target.swipe = null;
        target.imgBack = null;

        // Removes the listener so the detached view no longer calls into the activity.
        view.setOnClickListener(null);
        view = null;
    }
}

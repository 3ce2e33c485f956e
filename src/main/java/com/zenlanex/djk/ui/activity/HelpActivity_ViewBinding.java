/*
 * Binds HelpActivity's list and refresh views and its click handlers. A debounced back click runs
 * onViewClicked(View) and then onViewClicked(), in that order. A customer-service click runs only
 * onViewClicked(View). Lookups throw at construction if a view is missing or of the wrong type.
 * unbind() may run once, clearing both fields and both listeners.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class HelpActivity_ViewBinding implements Unbinder {
    public HelpActivity target;

    public View backView;

    /**
     * Kept only so unbind() can remove its listener.
     */
    public View keFuView;

    public HelpActivity_ViewBinding(final HelpActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        // The message names the handler twice because two handlers are bound to the back view.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked' and method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both handlers run on a single debounced click, with the View overload first.
                target.onViewClicked(v);
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onViewClicked'");
        keFuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        HelpActivity target = this.target;
        // Clearing target on the next line makes a repeat unbind() throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipe = null;

        backView.setOnClickListener(null);
        backView = null;
        keFuView.setOnClickListener(null);
        keFuView = null;
    }
}

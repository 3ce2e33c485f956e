/*
 * Binds SecuritiesDetailsFragment's view fields to views found by id in the root view and routes
 * clicks on to_buy to onViewClicked; unbind reverses both and may run only once.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class SecuritiesDetailsFragment_ViewBinding implements Unbinder {
    public SecuritiesDetailsFragment target;

    public View toBuyView;

    public SecuritiesDetailsFragment_ViewBinding(final SecuritiesDetailsFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or the view is not of the given type, so the
        // layout must contain all four ids.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, com.zenlanex.djk.R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.rlyHeader = Utils.findRequiredViewAsType(source, com.zenlanex.djk.R.id.rly_header, "field 'rlyHeader'", RelativeLayout.class);
        view = Utils.findRequiredView(source, com.zenlanex.djk.R.id.to_buy, "method 'onViewClicked'");
        toBuyView = view;
        // The debouncing listener collapses rapid repeated taps into a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SecuritiesDetailsFragment target = this.target;
        // A second unbind is rejected instead of being silently repeated.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipe = null;
        target.rlyHeader = null;

        // The listener is detached so the view no longer reaches the fragment through it.
        toBuyView.setOnClickListener(null);
        toBuyView = null;
    }
}

/*
 * Binds GuaWinListActivity's title text and list views from the root view and sends debounced back
 * clicks to onViewClicked(View). Lookups throw at construction for missing or mistyped views.
 * unbind() works once, nulling the fields and removing the listener, and throws on any repeat
 * call.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class GuaWinListActivity_ViewBinding implements Unbinder {
    public GuaWinListActivity target;

    /**
     * Kept only so unbind() can detach the listener set on it.
     */
    public View backView;

    public GuaWinListActivity_ViewBinding(final GuaWinListActivity target, View source) {
        this.target = target;

        View view;
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GuaWinListActivity target = this.target;
        // Clearing target on the next line makes any later call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_time = null;
        target.recyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}

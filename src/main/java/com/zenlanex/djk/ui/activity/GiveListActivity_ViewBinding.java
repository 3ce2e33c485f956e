/*
 * Looks up the list and pull-to-refresh views of a GiveListActivity in its root view, stores them
 * in the activity's fields, and routes debounced clicks on the back view to onViewClicked(). All
 * lookups happen in the constructor, so a missing or mistyped view fails at bind time; unbind()
 * reverses the work once, clearing the fields and detaching the listener.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class GiveListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); a null here is how a second unbind() call is detected.
     */
    public GiveListActivity target;

    /**
     * Kept only so unbind() can remove the click listener set on it.
     */
    public View backView;

    public GiveListActivity_ViewBinding(final GiveListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view has another type; the quoted text names the field
        // in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        GiveListActivity target = this.target;
        // Because target is cleared on the next line, unbind() works once and any later call
        // throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipe = null;

        // The listener captures target, so it is removed here along with the stored view.
        backView.setOnClickListener(null);
        backView = null;
    }
}

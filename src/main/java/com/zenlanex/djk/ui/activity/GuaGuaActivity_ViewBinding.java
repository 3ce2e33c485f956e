/*
 * Binds GuaGuaActivity's scratch card and note views from the root view. Debounced clicks on both
 * the back view and the win-list view go to onViewClicked(View), which tells them apart by id.
 * Lookups happen in the constructor and throw for a missing or mistyped view. unbind() may run
 * once; afterwards the activity's fields are null and both listeners are removed.
 */
package com.zenlanex.djk.ui.activity;

import com.zenlanex.djk.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.ui.View.ScratchCardView2;

public class GuaGuaActivity_ViewBinding implements Unbinder {
    public GuaGuaActivity target;

    /**
     * Kept only so unbind() can remove its listener.
     */
    public View backView;

    /**
     * Kept only so unbind() can remove its listener.
     */
    public View winListView;

    public GuaGuaActivity_ViewBinding(final GuaGuaActivity target, View source) {
        this.target = target;

        View view;
        target.guaView = Utils.findRequiredViewAsType(source, R.id.gua_view, "field 'guaView'", ScratchCardView2.class);
        target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the clicked view so the shared handler can branch on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_win_list, "method 'onViewClicked'");
        winListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GuaGuaActivity target = this.target;
        // A second unbind() finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guaView = null;
        target.tvNote = null;

        backView.setOnClickListener(null);
        backView = null;
        winListView.setOnClickListener(null);
        winListView = null;
    }
}

/*
 * Binds HelpDetailActivity's content text view and routes debounced back clicks to its no-argument
 * onViewClicked(). The lookup throws at construction if the view is missing or is not a TextView.
 * unbind() works once, nulling the field and removing the listener.
 */
package com.zenlanex.djk.ui.activity;

import com.zenlanex.djk.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HelpDetailActivity_ViewBinding implements Unbinder {
    public HelpDetailActivity target;

    /**
     * Kept only so unbind() can remove the listener set on it.
     */
    public View backView;

    public HelpDetailActivity_ViewBinding(final HelpDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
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
        HelpDetailActivity target = this.target;
        // Clearing target on the next line makes a second unbind() throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}

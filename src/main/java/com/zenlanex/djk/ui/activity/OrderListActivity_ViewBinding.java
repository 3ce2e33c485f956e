/*
 * Binds OrderListActivity's tab grid and pager fields from the layout and routes back-icon clicks
 * to onViewClicked. unbind clears these references once and removes the listener.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;
import com.zenlanex.djk.wridge.NoScrollViewPage;

public class OrderListActivity_ViewBinding implements Unbinder {
    public OrderListActivity target;

    public View backView;

    public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
        this.target = target;

        target.recyclerTab = Utils.findRequiredViewAsType(source, R.id.recycler_tab, "field 'recyclerTab'", RecyclerView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPage.class);

        // The back icon fills no field and is kept only so unbind can detach its listener.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        OrderListActivity target = this.target;
        // A second call fails because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.recyclerTab = null;
        target.viewpager = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}

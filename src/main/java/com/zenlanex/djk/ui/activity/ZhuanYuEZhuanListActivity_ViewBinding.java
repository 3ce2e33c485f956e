/*
 * Binds ZhuanYuEZhuanListActivity to its layout by filling the recyclerView, swipe and tv_title
 * fields and routing clicks on R.id.back to the activity's no-argument onViewClicked. unbind
 * releases these references and may be called once; a second call throws.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class ZhuanYuEZhuanListActivity_ViewBinding implements Unbinder {
    public ZhuanYuEZhuanListActivity target;
    public View viewBack;

    public ZhuanYuEZhuanListActivity_ViewBinding(final ZhuanYuEZhuanListActivity zhuanYuEZhuanListActivity, View view) {
        this.target = zhuanYuEZhuanListActivity;
        // Required lookups throw if the id is missing or the view has another type, so these
        // activity fields are never left null once construction finishes.
        zhuanYuEZhuanListActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        zhuanYuEZhuanListActivity.swipe = Utils.findRequiredViewAsType(view, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        zhuanYuEZhuanListActivity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
        this.viewBack = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // The clicked view is dropped because the activity's handler takes no argument.
                zhuanYuEZhuanListActivity.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ZhuanYuEZhuanListActivity zhuanYuEZhuanListActivity = this.target;
        if (zhuanYuEZhuanListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        zhuanYuEZhuanListActivity.recyclerView = null;
        zhuanYuEZhuanListActivity.swipe = null;
        zhuanYuEZhuanListActivity.tv_title = null;
        // The listener is detached before the reference is cleared, so the back view stops holding
        // a listener that captures the activity.
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
    }
}

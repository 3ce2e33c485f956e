/*
 * Binds CustomizedProductsFragment's annotated view fields to views found in the inflated layout
 * and routes clicks on the back arrow and the right text to its onViewClicked. The constructor
 * performs all lookups and listener setup. unbind nulls the same fields and detaches the two
 * listeners, and it can run only once per binding.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class CustomizedProductsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null to mark the binding as cleared.
     */
    public CustomizedProductsFragment target;

    /**
     * Clickable views kept here so unbind can remove their listeners after the fragment's fields
     * are nulled.
     */
    public View viewImgBack;
    public View viewTvRight;

    /**
     * Each required lookup fails with the quoted field description if the id is missing from
     * source or the view has the wrong type.
     */
    public CustomizedProductsFragment_ViewBinding(
            final CustomizedProductsFragment target, View source) {
        this.target = target;

        View view;
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type,
                "field 'rvType'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.imgBack,
                "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'",
                ImageView.class);
        viewImgBack = view;
        // The debouncing listener filters rapid repeat clicks before forwarding to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,
                "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right,
                "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'",
                TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlyHeader = Utils.findRequiredViewAsType(source,
                R.id.rly_header, "field 'rlyHeader'", RelativeLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source,
                R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.rvProduce = Utils.findRequiredViewAsType(source,
                R.id.rv_produce, "field 'rvProduce'", RecyclerView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe,
                "field 'swipe'", SwipeRefreshLayout.class);
    }

    /**
     * A second call finds target already null and throws instead of clearing twice.
     */
    @Override
    public void unbind() {
        CustomizedProductsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvType = null;
        target.imgBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.rlyHeader = null;
        target.viewpager = null;
        target.rvProduce = null;
        target.swipe = null;

        // Detaching the listeners drops their references to the fragment held by the views.
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
    }
}

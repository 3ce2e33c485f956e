/*
 * Wires OrderDetailActivity's views and click handling to a layout. The constructor looks up each
 * required view in source by id, casts it, assigns it to the activity's public field, and attaches
 * debouncing click listeners that forward to onViewClicked. unbind reverses this once: it drops
 * the activity reference, nulls every bound field and removes the listeners it set.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity being bound. unbind sets it to null, which also marks the binding as
     * already cleared.
     */
    public OrderDetailActivity target;

    /**
     * The clickable views are kept here so unbind can remove exactly the listeners the constructor
     * installed.
     */
    public View rlyCopyView;
    public View rlyExpressNameView;
    public View rlyExpressNoView;
    public View backView;

    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;

        // Each lookup's description string names the field it fills, and ButterKnife uses it in
        // the error raised when the id is missing from source.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvAdress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tvAdress'", TextView.class);
        target.imgThumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'imgThumb'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
        target.tvProductIntegral = Utils.findRequiredViewAsType(source, R.id.tv_product_integral, "field 'tvProductIntegral'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
        target.tvProductAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_allprice, "field 'tvProductAllPrice'", TextView.class);
        target.tvProductFreight = Utils.findRequiredViewAsType(source, R.id.tv_product_freight, "field 'tvProductFreight'", TextView.class);
        target.tvProductAllPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_product_allprice2, "field 'tvProductAllPrice2'", TextView.class);
        target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvExpressNo = Utils.findRequiredViewAsType(source, R.id.tv_express_no, "field 'tvExpressNo'", TextView.class);
        target.tvExpressName = Utils.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);

        // The copy rows are first found as plain views so a listener can be set. They are then
        // cast to RelativeLayout for the activity's fields, and the same view object is kept for
        // unbinding.
        rlyCopyView = Utils.findRequiredView(source, R.id.rly_copy, "field 'rlyCopy' and method 'onViewClicked'");
        target.rlyCopy = Utils.castView(rlyCopyView, R.id.rly_copy, "field 'rlyCopy'", RelativeLayout.class);
        // DebouncingOnClickListener filters rapid repeated taps before passing the clicked view
        // on. onViewClicked then picks its action from the view's id.
        rlyCopyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        rlyExpressNameView = Utils.findRequiredView(source, R.id.rly_express_name, "field 'rlyExpressName' and method 'onViewClicked'");
        target.rlyExpressName = Utils.castView(rlyExpressNameView, R.id.rly_express_name, "field 'rlyExpressName'", RelativeLayout.class);
        rlyExpressNameView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        rlyExpressNoView = Utils.findRequiredView(source, R.id.rly_express_no, "field 'rlyExpressNo' and method 'onViewClicked'");
        target.rlyExpressNo = Utils.castView(rlyExpressNoView, R.id.rly_express_no, "field 'rlyExpressNo'", RelativeLayout.class);
        rlyExpressNoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These two coupon views are found after the click rows. Lookup order does not matter
        // because each call reads only source.
        target.tvCouponsNum = Utils.findRequiredViewAsType(source, R.id.tv_coupons_num, "field 'tvCouponsNum'", TextView.class);
        target.rlyCoupons = Utils.findRequiredViewAsType(source, R.id.rly_coupons, "field 'rlyCoupons'", RelativeLayout.class);


        // The back icon has no field in the activity, only the click method, so its view is stored
        // here just so unbind can clear its listener.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // A second unbind fails with IllegalStateException rather than silently doing nothing,
        // because the first call already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The local copy of target keeps the activity reachable for the field clearing below,
        // while the binding itself already counts as cleared.
        this.target = null;

        target.tvName = null;
        target.tvMobile = null;
        target.tvAdress = null;
        target.imgThumb = null;
        target.tvProductName = null;
        target.tvProductPrice = null;
        target.tvProductIntegral = null;
        target.tvPay = null;
        target.tvRemarks = null;
        target.tvProductAllPrice = null;
        target.tvProductFreight = null;
        target.tvProductAllPrice2 = null;
        target.tvOrderCode = null;
        target.tvTime = null;
        target.tvExpressNo = null;
        target.tvExpressName = null;
        target.rlyCopy = null;
        target.rlyExpressName = null;
        target.rlyExpressNo = null;
        target.tvCouponsNum = null;
        target.rlyCoupons = null;

        // Each listener is removed before its view reference is dropped, so the old listeners
        // cannot call back into the activity.
        rlyCopyView.setOnClickListener(null);
        rlyCopyView = null;

        rlyExpressNameView.setOnClickListener(null);
        rlyExpressNameView = null;

        rlyExpressNoView.setOnClickListener(null);
        rlyExpressNoView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}

/*
 * Connects PayActivity's layout views to the activity's fields and its single click handler. The
 * constructor looks up each required view in source and assigns six of them to target fields. It
 * attaches a debouncing click listener to eight views, and every one of them forwards to
 * target.onViewClicked. Each view that gets a listener is also kept in a field of its own so that
 * unbind can detach the listener later. unbind may run only once, because it clears target first
 * and a second call then finds it null.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

/**
 * PayActivity_ViewBinding
 */
public class PayActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. A null value marks the bindings as already cleared.
     */
    public PayActivity target;

    /**
     * These views keep a reference only so unbind can remove their listeners. Each name pairs with
     * the id assigned in the constructor; for example, viewTxAlpy holds the tvCopyMobile view.
     */
    public View viewTvAction;
    public View viewImgBack;
    public View viewLlCopy;
    public View viewLlExchange;
    public View viewTxAlpy;
    public View viewTxWechat;
    public View viewTxUnion;
    public View viewTxJd;

    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has the
        // wrong type, and the description string goes into that error message.
        target.imgThumb = Utils.findRequiredViewAsType(source, R.id.imgThumb, "field 'imgThumb'", ImageView.class);
        // tvAction is both a field and a click source, so it is found once as a plain View and
        // then cast. The same reference then backs both the field and the listener.
        view = Utils.findRequiredView(source, R.id.tvAction, "field 'tvAction' and method 'onViewClicked'");
        target.tvAction = Utils.castView(view, R.id.tvAction, "field 'tvAction'", Button.class);
        viewTvAction = view;
        // The debouncing listener suppresses a rapid repeat click, so a double tap calls
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener routes to the same handler, which has to tell the views apart by
                // v.getId().
                target.onViewClicked(v);
            }
        });
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);

        // This view and the ones after it are only click sources with no target field, so they are
        // looked up without a cast.
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'onViewClicked'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_pay_addImg, "method 'onViewClicked'");
        viewLlCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvSee, "method 'onViewClicked'");
        viewLlExchange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvCopyMobile, "method 'onViewClicked'");
        viewTxAlpy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvCopyName, "method 'onViewClicked'");
        viewTxWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvCopyMoney, "method 'onViewClicked'");
        viewTxUnion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tvCopyCode, "method 'onViewClicked'");
        viewTxJd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The activity is copied to a local so its fields can still be nulled after this.target is
        // reset.
        PayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's view fields lets the view tree be collected even if the activity
        // object lives longer.
        target.imgThumb = null;
        target.tvAction = null;
        target.tvMobile = null;
        target.tvName = null;
        target.tvMoney = null;
        target.tvCode = null;

        // Removing each listener breaks the path from the view back to target through the
        // anonymous listener class.
        viewTvAction.setOnClickListener(null);
        viewTvAction = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewLlCopy.setOnClickListener(null);
        viewLlCopy = null;
        viewLlExchange.setOnClickListener(null);
        viewLlExchange = null;
        viewTxAlpy.setOnClickListener(null);
        viewTxAlpy = null;
        viewTxWechat.setOnClickListener(null);
        viewTxWechat = null;
        viewTxUnion.setOnClickListener(null);
        viewTxUnion = null;
        viewTxJd.setOnClickListener(null);
        viewTxJd = null;
    }
}

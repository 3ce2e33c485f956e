/*
 * Connects FlowRechargeActivity's layout to its fields and clicks. The constructor looks up each
 * required view and assigns the two EditTexts and seven Buttons to the activity. It gives every
 * clickable view one debouncing listener that forwards to onViewClicked, and keeps that view in a
 * field here. unbind clears the activity's fields and every listener, and it can run only once.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class FlowRechargeActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that is how a second call is detected.
     */
    public FlowRechargeActivity target;

    /**
     * Kept only so unbind can remove the listener; the other view fields here serve the same
     * purpose.
     */
    public View viewBtn1;

    public View viewBtn2;

    public View viewBtn3;

    public View viewBtn4;

    public View viewBtn5;

    public View viewBtn6;

    public View viewBtn7;

    public View viewBtnLeft;

    public View viewBtnPay;

    public FlowRechargeActivity_ViewBinding(final FlowRechargeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if ed_phone or ed_money is missing from source or has
        // another type, and the description string names the field in that message.
        target.ed_phone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
        target.ed_money = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'ed_money'", EditText.class);
        // For btn_1 to btn_7 the same view is both a field and a click target. It is found once,
        // cast to Button for the activity field, and kept as a View for the listener.
        view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn_1' and method 'onViewClicked'");
        target.btn_1 = Utils.castView(view, R.id.btn_1, "field 'btn_1'", Button.class);
        viewBtn1 = view;
        // The listener passes on the clicked view, and onViewClicked chooses its branch by that
        // view's id. Debouncing drops a click that comes right after another, which keeps a fast
        // double tap from running the same branch twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn_2' and method 'onViewClicked'");
        target.btn_2 = Utils.castView(view, R.id.btn_2, "field 'btn_2'", Button.class);
        viewBtn2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_3, "field 'btn_3' and method 'onViewClicked'");
        target.btn_3 = Utils.castView(view, R.id.btn_3, "field 'btn_3'", Button.class);
        viewBtn3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_4, "field 'btn_4' and method 'onViewClicked'");
        target.btn_4 = Utils.castView(view, R.id.btn_4, "field 'btn_4'", Button.class);
        viewBtn4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_5, "field 'btn_5' and method 'onViewClicked'");
        target.btn_5 = Utils.castView(view, R.id.btn_5, "field 'btn_5'", Button.class);
        viewBtn5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_6, "field 'btn_6' and method 'onViewClicked'");
        target.btn_6 = Utils.castView(view, R.id.btn_6, "field 'btn_6'", Button.class);
        viewBtn6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_7, "field 'btn_7' and method 'onViewClicked'");
        target.btn_7 = Utils.castView(view, R.id.btn_7, "field 'btn_7'", Button.class);
        viewBtn7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // btn_left and btn_pay have no field in the activity, so they are only looked up and given
        // listeners.
        view = Utils.findRequiredView(source, R.id.btn_left, "method 'onViewClicked'");
        viewBtnLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
        viewBtnPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FlowRechargeActivity target = this.target;
        // target was cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, every bound field in the activity reads null, so any later call to
        // resetAmountButtons or getSelectedAmount would dereference null.
        target.ed_phone = null;
        target.ed_money = null;
        target.btn_1 = null;
        target.btn_2 = null;
        target.btn_3 = null;
        target.btn_4 = null;
        target.btn_5 = null;
        target.btn_6 = null;
        target.btn_7 = null;

        // Each kept view drops its listener, which captures target, and its field here is set to
        // null.
        viewBtn1.setOnClickListener(null);
        viewBtn1 = null;
        viewBtn2.setOnClickListener(null);
        viewBtn2 = null;
        viewBtn3.setOnClickListener(null);
        viewBtn3 = null;
        viewBtn4.setOnClickListener(null);
        viewBtn4 = null;
        viewBtn5.setOnClickListener(null);
        viewBtn5 = null;
        viewBtn6.setOnClickListener(null);
        viewBtn6 = null;
        viewBtn7.setOnClickListener(null);
        viewBtn7 = null;
        viewBtnLeft.setOnClickListener(null);
        viewBtnLeft = null;
        viewBtnPay.setOnClickListener(null);
        viewBtnPay = null;
    }
}

/*
 * Wires a MyFragment layout to the fragment through ButterKnife. The constructor looks up each
 * view in the inflated source by resource id and stores ten of them in the fragment's fields. It
 * attaches a debounced click listener to twenty-four views, and every one of them forwards to the
 * single target.onViewClicked(View). The view2131… fields keep each clickable view so that unbind
 * can detach its listener later. unbind releases both the fragment fields and those view
 * references, and it may run only once per binding.
 */
package com.zenlanex.djk.ui.fragment;

import com.zenlanex.djk.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.ui.View.BtnTxt;
import com.zenlanex.djk.wridge.DragFloatActionButton;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Cleared to null at the start of unbind, which is how a second unbind call is detected and
     * rejected.
     */
    public MyFragment target;

    /**
     * Each of these holds one clickable view found in the constructor. unbind calls
     * setOnClickListener(null) on every one, so all of them must be non-null by then, which holds
     * once the constructor has finished.
     */
    public View view2131231136;
    public View view2131231705;
    public View view2131231692;
    public View view2131231685;
    public View view2131230914;
    public View view2131230913;
    public View view2131230874;
    public View view2131230912;
    public View view2131230910;
    public View view2131230898;
    public View view2131230897;
    public View view2131230907;
    public View view2131230873;
    public View view2131230866;
    public View view2131230865;
    public View view2131230875;
    public View view2131230884;
    public View view2131230885;
    public View view2131230886;
    public View view2131230883;
    public View view2131231159;
    public View view2131231158;
    public View view2131231814;
    public View view2131231726;

    /**
     * Every lookup goes through findRequiredView or findRequiredViewAsType, which throw an
     * IllegalStateException naming the quoted field or method when the id is absent from source,
     * so the layout must contain all twenty-nine ids. target is final because every anonymous
     * listener below captures it.
     */
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        View view;
        // imgThumb is both a field and a click source. The raw view is found first, then castView
        // checks that it is an ImageView and throws if not, and the same uncast view is kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.img_thumb, "field 'imgThumb' and method 'onViewClicked'");
        target.imgThumb = Utils.castView(view, R.id.img_thumb, "field 'imgThumb'", ImageView.class);
        view2131231136 = view;
        // DebouncingOnClickListener ignores further clicks, on this or any other debounced view,
        // until a reset it posts to the main thread has run, so a quick double tap reaches
        // onViewClicked once. The clicked view is passed on so the fragment can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // tvName, tvMobile and tvLevelTeam follow the same steps: find the view, cast it to
        // TextView, keep it for unbind and attach the shared forwarding listener.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        view2131231705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onViewClicked'");
        target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        view2131231692 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_level_team, "field 'tvLevelTeam' and method 'onViewClicked'");
        target.tvLevelTeam = Utils.castView(view, R.id.tv_level_team, "field 'tvLevelTeam'", TextView.class);
        view2131231685 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These four BtnTxt views and imgBtn are fields without a listener, so
        // findRequiredViewAsType finds and casts each in one step and no view reference is kept
        // for unbind.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", BtnTxt.class);
        target.tvCoupons = Utils.findRequiredViewAsType(source, R.id.tv_coupons, "field 'tvCoupons'", BtnTxt.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", BtnTxt.class);
        // btnYuE is filled from the tv_balance id rather than an id matching its name, so renaming
        // either side must keep this pairing.
        target.btnYuE = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'btnYuE'", BtnTxt.class);
        // btnZhuanYuE differs from the BtnTxt views above because it also takes clicks, so it is
        // found uncast first and its view is kept in view2131230914.
        view = Utils.findRequiredView(source, R.id.btn_zhuan_yu_e, "field 'btnZhuanYuE' and method 'onViewClicked'");
        target.btnZhuanYuE = Utils.castView(view, R.id.btn_zhuan_yu_e, "field 'btnZhuanYuE'", BtnTxt.class);
        view2131230914 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imgBtn = Utils.findRequiredViewAsType(source, R.id.imgBtn, "field 'imgBtn'", DragFloatActionButton.class);
        // From here on the views are click targets only. The fragment has no field for them, so
        // only the listener is attached and the view is stored for unbind.
        view = Utils.findRequiredView(source, R.id.btn_give, "method 'onViewClicked'");
        view2131230913 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pin_dou, "method 'onViewClicked'");
        view2131230874 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_zhuan_dui, "method 'onViewClicked'");
        view2131230912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bill, "method 'onViewClicked'");
        view2131230910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_products, "method 'onViewClicked'");
        view2131230898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_college, "method 'onViewClicked'");
        view2131230897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_invite, "method 'onViewClicked'");
        view2131230907 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_help, "method 'onViewClicked'");
        view2131230873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_swap, "method 'onViewClicked'");
        view2131230866 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClicked'");
        view2131230865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_flow, "method 'onViewClicked'");
        view2131230875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_nosend, "method 'onViewClicked'");
        view2131230884 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_noget, "method 'onViewClicked'");
        view2131230885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_done, "method 'onViewClicked'");
        view2131230886 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_all, "method 'onViewClicked'");
        view2131230883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_invite, "method 'onViewClicked'");
        view2131231159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_account, "method 'onViewClicked'");
        view2131231158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhuan_yue_more, "method 'onViewClicked'");
        view2131231814 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jian_an_wen, "method 'onViewClicked'");
        view2131231726 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Clears this.target before anything else, so a second call fails with IllegalStateException
     * instead of touching released views. The fragment fields are nulled first, then every stored
     * view loses its listener and its reference.
     */
    @Override
    public void unbind() {
        MyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these stops the fragment from holding views of a layout that is going away. Any
        // fragment code that runs after unbind must allow these fields to be null.
        target.imgThumb = null;
        target.tvName = null;
        target.tvMobile = null;
        target.tvLevelTeam = null;
        target.tvMoney = null;
        target.tvCoupons = null;
        target.tvIntegral = null;
        target.btnYuE = null;
        target.btnZhuanYuE = null;
        target.imgBtn = null;

        // Removing the listeners drops the anonymous objects that capture target, so these views
        // no longer keep the fragment reachable.
        view2131231136.setOnClickListener(null);
        view2131231136 = null;
        view2131231705.setOnClickListener(null);
        view2131231705 = null;
        view2131231692.setOnClickListener(null);
        view2131231692 = null;
        view2131231685.setOnClickListener(null);
        view2131231685 = null;
        view2131230914.setOnClickListener(null);
        view2131230914 = null;
        view2131230913.setOnClickListener(null);
        view2131230913 = null;
        view2131230874.setOnClickListener(null);
        view2131230874 = null;
        view2131230912.setOnClickListener(null);
        view2131230912 = null;
        view2131230910.setOnClickListener(null);
        view2131230910 = null;
        view2131230898.setOnClickListener(null);
        view2131230898 = null;
        view2131230897.setOnClickListener(null);
        view2131230897 = null;
        view2131230907.setOnClickListener(null);
        view2131230907 = null;
        view2131230873.setOnClickListener(null);
        view2131230873 = null;
        view2131230866.setOnClickListener(null);
        view2131230866 = null;
        view2131230865.setOnClickListener(null);
        view2131230865 = null;
        view2131230875.setOnClickListener(null);
        view2131230875 = null;
        view2131230884.setOnClickListener(null);
        view2131230884 = null;
        view2131230885.setOnClickListener(null);
        view2131230885 = null;
        view2131230886.setOnClickListener(null);
        view2131230886 = null;
        view2131230883.setOnClickListener(null);
        view2131230883 = null;
        view2131231159.setOnClickListener(null);
        view2131231159 = null;
        view2131231158.setOnClickListener(null);
        view2131231158 = null;
        view2131231814.setOnClickListener(null);
        view2131231814 = null;
        view2131231726.setOnClickListener(null);
        view2131231726 = null;
    }
}

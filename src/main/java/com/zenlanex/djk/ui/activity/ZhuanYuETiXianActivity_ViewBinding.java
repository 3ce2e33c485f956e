/*
 * Connects a ZhuanYuETiXianActivity to its inflated layout. The constructor looks up four views
 * into the activity's fields and wires five clickable views, and every one of them forwards to the
 * activity's single onViewClicked(View), which can tell them apart by the view passed in. The
 * clickable views are kept in this object's fields so that unbind can detach their listeners
 * later. unbind may run once; after it, neither the activity fields nor these references point
 * into the layout.
 */
package com.zenlanex.djk.ui.activity;

import com.zenlanex.djk.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.ui.View.BtnTxt;

public class ZhuanYuETiXianActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the binding has already been
     * released.
     */
    public ZhuanYuETiXianActivity target;
    /**
     * Holds the R.id.btn_ti view. These field names do not follow the ids: viewEdit2 holds
     * btn_zhuan and viewXukeZhuan holds R.id.list.
     */
    public View viewEdit;
    public View viewEdit2;
    public View viewBack;
    public View viewMoneyTi;
    public View viewXukeZhuan;

    public ZhuanYuETiXianActivity_ViewBinding(final ZhuanYuETiXianActivity zhuanYuETiXianActivity, View view) {
        this.target = zhuanYuETiXianActivity;
        zhuanYuETiXianActivity.tvZhuan = Utils.findRequiredViewAsType(view, R.id.tv_zhuan, "field 'tvZhuan'", BtnTxt.class);
        zhuanYuETiXianActivity.tvTi = Utils.findRequiredViewAsType(view, R.id.tv_ti, "field 'tvTi'", BtnTxt.class);
        // The money view is both an activity field and a click target, so it is found once as a
        // plain View and then cast to TextView. A missing id or a wrong view type throws instead
        // of leaving the field null.
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_money_ti, "field 'tvMoneyTi' and method 'onViewClicked'");
        zhuanYuETiXianActivity.tvMoneyTi = Utils.castView(findRequiredView, R.id.tv_money_ti, "field 'tvMoneyTi'", TextView.class);
        this.viewMoneyTi = findRequiredView;
        // A debouncing listener drops a click that arrives while another debounced click is still
        // being handled, so a quick double tap does not run onViewClicked twice.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                zhuanYuETiXianActivity.onViewClicked(view2);
            }
        });
        zhuanYuETiXianActivity.tvTip = Utils.findRequiredViewAsType(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.back, "method 'onViewClicked'");
        this.viewBack = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                zhuanYuETiXianActivity.onViewClicked(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.list, "method 'onViewClicked'");
        this.viewXukeZhuan = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                zhuanYuETiXianActivity.onViewClicked(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.btn_ti, "method 'onViewClicked'");
        this.viewEdit = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                zhuanYuETiXianActivity.onViewClicked(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.btn_zhuan, "method 'onViewClicked'");
        this.viewEdit2 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                zhuanYuETiXianActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        ZhuanYuETiXianActivity zhuanYuETiXianActivity = this.target;
        if (zhuanYuETiXianActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeated call fails with the IllegalStateException above.
        this.target = null;
        zhuanYuETiXianActivity.tvZhuan = null;
        zhuanYuETiXianActivity.tvTi = null;
        zhuanYuETiXianActivity.tvMoneyTi = null;
        zhuanYuETiXianActivity.tvTip = null;
        // Each listener is removed before its reference is dropped, so the views stop holding
        // anonymous listeners that capture the activity.
        this.viewMoneyTi.setOnClickListener(null);
        this.viewMoneyTi = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewXukeZhuan.setOnClickListener(null);
        this.viewXukeZhuan = null;
        this.viewEdit.setOnClickListener(null);
        this.viewEdit = null;
        this.viewEdit2.setOnClickListener(null);
        this.viewEdit2 = null;
    }
}

/*
 * Connects MenDianRuZhuActivity to its inflated views. The constructor looks up each required id,
 * casts it and stores it in the activity field, and for three ids it installs debouncing click
 * listeners that forward to onViewClicked. Those clickable views are also kept here so that unbind
 * can detach their listeners and clear every field it set.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.zenlanex.djk.R;

public class MenDianRuZhuActivity_ViewBinding implements Unbinder {
    public MenDianRuZhuActivity target;

    public View viewTvAddress;
    public View viewTvAction;
    public View viewImgBack;

    public MenDianRuZhuActivity_ViewBinding(final MenDianRuZhuActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
        // The lookup fails, naming the field and method in the message, when the id is missing
        // from the layout, so these ids have to stay in activity_menxiadan.
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        viewTvAddress = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on submit does
        // not send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
        target.switchbtn = Utils.findRequiredViewAsType(source, R.id.switchbtn, "field 'switchbtn'", SwitchButton.class);
        target.lly_def = Utils.findRequiredViewAsType(source, R.id.lly_def, "field 'lly_def'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onViewClicked'");
        target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
        viewTvAction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // img_back has no field in the activity; the view is kept only so unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MenDianRuZhuActivity target = this.target;
        // target is cleared before the fields are reset, so a second unbind call throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvName = null;
        target.edName = null;
        target.edMobile = null;
        target.tvAddress = null;
        target.edAddress = null;
        target.switchbtn = null;
        target.lly_def = null;
        target.tvAction = null;

        // Removing the listeners drops their references to the old activity.
        viewTvAddress.setOnClickListener(null);
        viewTvAddress = null;
        viewTvAction.setOnClickListener(null);
        viewTvAction = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
    }
}

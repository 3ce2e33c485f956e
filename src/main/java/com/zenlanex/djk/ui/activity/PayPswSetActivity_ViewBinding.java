/*
 * Binds PayPswSetActivity's views: it assigns seven fields and attaches debouncing click listeners
 * to four views, all of which call onViewClicked. tvSend, img_back and tvRight are each found once
 * and serve both as a field and as a click source. tvSubmit is only a click source. Every view
 * with a listener is kept so unbind can detach it, and unbind throws IllegalStateException if
 * called a second time.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

/**
 * PayPswSetActivity_ViewBinding
 */
public class PayPswSetActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Once cleared, a second unbind fails.
     */
    public PayPswSetActivity target;

    /**
     * These views are held only so unbind can remove their click listeners.
     */
    public View viewTvSend;
    public View viewImgBack;
    public View viewTvRight;
    public View viewTvSubmit;

    public PayPswSetActivity_ViewBinding(final PayPswSetActivity target, View source) {
        this.target = target;

        View view;
        // Plain fields with no listener are found and cast in one step. The lookup throws if an id
        // is absent or the view has a different type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
        target.edPwdTwo = Utils.findRequiredViewAsType(source, R.id.ed_pwd_two, "field 'edPwdTwo'", EditText.class);
        target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
        // The id is fetched once as a View and then cast, so the field and the listener share the
        // same view.
        view = Utils.findRequiredView(source, R.id.tvSend, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tvSend, "field 'tvSend'", TextView.class);
        viewTvSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back icon is looked up by img_back, the same id that onViewClicked matches to finish
        // the screen.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewImgBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // tvSubmit has no field in the activity. Its listener is what triggers validation and
        // submitPassword.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
        viewTvSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The activity is taken into a local first so its fields can still be cleared after
        // this.target becomes null.
        PayPswSetActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping the field references keeps the activity from holding a view hierarchy that is
        // gone.
        target.tvTitle = null;
        target.edPwd = null;
        target.edPwdTwo = null;
        target.edCode = null;
        target.tvSend = null;
        target.imgBack = null;
        target.tvRight = null;

        // Removing the listeners breaks each view's reference back to the activity through its
        // anonymous listener.
        viewTvSend.setOnClickListener(null);
        viewTvSend = null;
        viewImgBack.setOnClickListener(null);
        viewImgBack = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
    }
}

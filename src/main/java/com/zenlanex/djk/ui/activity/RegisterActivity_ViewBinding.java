/*
 * Binds RegisterActivity's views and click handlers from an inflated layout and later releases
 * them. The constructor finds each required view by id and assigns it to the matching activity
 * field. For tv_send, btn_next, img_select and agreement, it also keeps the view and attaches a
 * debounced listener that calls onViewClicked. unbind nulls every field and removes every
 * listener, and it can run only once per binding.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;
import com.zenlanex.djk.ui.View.ActionBarView;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    public RegisterActivity target;

    /**
     * These four views are kept only so unbind can remove the listeners attached to them.
     */
    public View tvSendView;
    public View btnNextView;
    public View imgSelectView;
    public View agreementView;

    /**
     * source is the root searched for ids. The findRequired helpers throw if an id is missing or
     * has the wrong type, naming the quoted field in the message.
     */
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, holding it between lookup, casting and listener setup.
        View view;
        target.navBar = Utils.findRequiredViewAsType(source, R.id.navBar, "field 'navBar'", ActionBarView.class);
        target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
        target.edPwd = Utils.findRequiredViewAsType(source, R.id.ed_pwd, "field 'edPwd'", EditText.class);
        target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        tvSendView = view;
        // The debouncing listener drops a repeat click that arrives before the previous click's
        // reset has run on the main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edPwdTwo = Utils.findRequiredViewAsType(source, R.id.ed_pwd_two, "field 'edPwdTwo'", EditText.class);
        target.edInvitationCode = Utils.findRequiredViewAsType(source, R.id.ed_invitation_code, "field 'edInvitationCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.llyAgreement = Utils.findRequiredViewAsType(source, R.id.llyAgreement, "field 'llyAgreement'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.img_select, "field 'imgSelect' and method 'onViewClicked'");
        target.imgSelect = Utils.castView(view, R.id.img_select, "field 'imgSelect'", ImageView.class);
        imgSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // R.id.agreement has no activity field; it is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.agreement, "method 'onViewClicked'");
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // target is checked and then nulled before anything else, so a second unbind throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navBar = null;
        target.edMobile = null;
        target.edPwd = null;
        target.edCode = null;
        target.tvSend = null;
        target.edPwdTwo = null;
        target.edInvitationCode = null;
        target.btnNext = null;
        target.tvText = null;
        target.llyAgreement = null;
        target.imgSelect = null;

        // The stored views are not activity fields, so their listeners are removed here before the
        // references are dropped.
        tvSendView.setOnClickListener(null);
        tvSendView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        imgSelectView.setOnClickListener(null);
        imgSelectView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
    }
}

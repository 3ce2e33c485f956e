/*
 * Connects LoginActivity to its inflated layout. The constructor assigns the two input fields and
 * routes clicks on the forgot-password, login and register views to onViewClicked, and unbind
 * undoes all of it. The click views are kept in fields so unbind can remove their listeners.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
     */
    public LoginActivity target;

    public View viewForgetPsw;
    public View viewLogin;
    public View viewRegist;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if the layout lacks the id or holds a view of another type,
        // naming the field in the message.
        target.edMobile = Utils.findRequiredViewAsType(source, R.id.edMobile, "field 'edMobile'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_forget_psw, "method 'onViewClicked'");
        viewForgetPsw = view;
        // Butter Knife's debouncing listener ignores a click that comes before the previous one
        // has been re-enabled, so a quick double tap on login calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_regist, "method 'onViewClicked'");
        viewRegist = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edMobile = null;
        target.etPwd = null;

        viewForgetPsw.setOnClickListener(null);
        viewForgetPsw = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewRegist.setOnClickListener(null);
        viewRegist = null;
    }
}

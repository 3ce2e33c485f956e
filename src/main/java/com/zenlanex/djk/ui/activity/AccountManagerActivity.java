/*
 * BaseActivity drives this screen through intiLayout, initView and initData. initView titles the
 * bar and registers this activity as the click listener for six rows, and onClick routes each row
 * to its own screen. Logging out clears the stored user and the shared AUTH value before it starts
 * the login screen.
 */
package com.zenlanex.djk.ui.activity;

import android.content.Intent;
import android.view.View;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.ui.View.ActionBarView;

import app.util.UserUtils;

/** Account settings: passwords, mobile, real name and bank card, feedback, and log out. */
public class AccountManagerActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int intiLayout() {
        return R.layout.activity_account_manager;
    }

    @Override
    public void initView() {
        ActionBarView navBar = findViewById(R.id.navBar);
        navBar.setTitle("账户管理");
        navBar.setActivity(this);
        // Every id must exist in the layout; if one is missing, findViewById returns null and
        // setOnClickListener throws.
        for (int id : new int[]{R.id.tv_edit_pwd, R.id.tv_edit_mobile, R.id.tv_pay_psw, R.id.tv_account, R.id.tv_feedback, R.id.tv_logout}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_edit_pwd) {
            startActivity(new Intent(this, EditPwdActivity.class));
        } else if (v.getId() == R.id.tv_edit_mobile) {
            startActivity(new Intent(this, EditMobileActivity.class));
        } else if (v.getId() == R.id.tv_pay_psw) {
            startActivity(new Intent(this, PayPswSetActivity.class).putExtra("type", "2"));
        } else if (v.getId() == R.id.tv_account) {
            startActivity(new Intent(this, UserPerfectLookActivity.class));
        } else if (v.getId() == R.id.tv_feedback) {
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (v.getId() == R.id.tv_logout) {
            UserUtils.clearUser(this);
            // AUTH is cleared together with the stored user, so no in-memory value keeps the old
            // session.
            MyApplication.AUTH = null;
            // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the login screen
            // cannot return to these pages.
            startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
    }
}

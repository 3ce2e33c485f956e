/*
 * Gives every screen a fixed start: content view, view binding, then initView and initData. It
 * also holds one loading dialog per activity, created on first use and dismissed in onDestroy,
 * plus toast and clipboard helpers.
 */
package com.zenlanex.djk.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.LoadingDialog;
import app.util.ToastUtils;
import butterknife.ButterKnife;

/** Screen base: shows the layout from intiLayout(), binds its views, then initView() and initData(). */
public abstract class BaseActivity extends AppCompatActivity {
    private LoadingDialog loading;

    public abstract int intiLayout();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife looks views up in it, and
        // both must happen before initView uses those views.
        setContentView(intiLayout());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public Context getContext() {
        return this;
    }

    public void showToast(String msg) {
        ToastUtils.show(this, msg);
    }

    public void showLoading() {
        if (loading == null) loading = new LoadingDialog(this);
        // Showing a dialog on a finishing activity can fail on its window token, so the call is
        // skipped.
        if (!isFinishing()) loading.show();
    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) loading.dismiss();
    }

    public void clearClipboard() {
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", ""));
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before destruction so its window is not leaked.
        hideLoading();
        super.onDestroy();
    }
}

/*
 * Shows the launch screen, asks for privacy consent on first launch, then routes to the main or
 * login screen. A non-empty stored "first" value skips the dialog. Otherwise PrivacyDialog either
 * closes the screen or leads to onPrivacyAgreed. That method records consent and starts a
 * one-second timer whose main-thread callback opens MainActivity or LoginActivity depending on
 * login state. It then runs the application's post-consent setup. onDestroy disposes the timer so
 * no screen is opened after the activity is gone.
 */
package com.zenlanex.djk.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.MyApplication;

import app.dialog.BaseDialog;
import app.dialog.PrivacyDialog;
import app.util.ImmersionUtils;
import app.util.SpUtils;
import app.util.StatusBarUtils;
import app.util.UserUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {
    public static String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Holds the pending navigation timer so onDestroy can cancel it. It stays null until consent
     * is given.
     */
    public Disposable timerDisposable;

    @Override
    public int intiLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        // Below API 23 the consent check runs inline here. From API 23 on it goes through
        // checkFirstLaunch, which applies the same rule.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (!SpUtils.getString(getContext(), "first").isEmpty()) {
                onPrivacyAgreed();
                return;
            }
            new PrivacyDialog(SplashActivity.this, new BaseDialog.DialogClickListener() {
                @Override
                public void dialogClick(int viewId) {
                    // Button 0 closes the splash screen without storing consent, and button 1
                    // accepts.
                    if (viewId == 0) {
                        finish();
                    } else if (viewId == 1) {
                        onPrivacyAgreed();
                    }
                }
            }).show();
            return;
        }
        checkFirstLaunch();
    }

    @SuppressLint("CheckResult")
    public void checkFirstLaunch() {
        if (!SpUtils.getString(getContext(), "first").isEmpty()) {
            onPrivacyAgreed();
        } else {
            new PrivacyDialog(SplashActivity.this, new BaseDialog.DialogClickListener() {
                @Override
                public void dialogClick(int viewId) {
                    if (viewId == 0) {
                        finish();
                    } else if (viewId == 1) {
                        onPrivacyAgreed();
                    }
                }
            }).show();
        }
    }

    @SuppressLint("CheckResult")
    public final void onPrivacyAgreed() {
        // The flag is stored before anything else, so the next launch finds a non-empty value and
        // skips the dialog.
        SpUtils.putString(getContext(), "first", "1");
        startDelayedNavigation();
        // Runs right after the timer is scheduled. The timer's callback is delivered on the main
        // thread one second later, so when this is called from the main thread the setup call has
        // already returned by then.
        MyApplication.initAfterAgree();
    }

    @SuppressLint("CheckResult")
    public final void startDelayedNavigation() {
        timerDisposable = Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (UserUtils.isLoggedIn(getContext())) {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        } else {
                            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                        }
                        finish();
                    }
                });
    }

    @Override
    public void initView() {
        if (ImmersionUtils.isEnabled()) {
            StatusBarUtils.setTranslucent(this, 0, null);//暂时透明状态
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a timer that is still pending, so startActivity and finish are not
        // called on a destroyed activity.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }
}

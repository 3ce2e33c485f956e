/*
 * Connects Certification2Activity to its layout. It looks up the two edit fields, shadow layout,
 * captcha view and seek bar, plus tv_send, btn_next and the back icon, and routes those three
 * clickable views to onViewClicked through debouncing listeners. unbind clears the activity's
 * fields and the listeners, and throws if called again.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;
import com.zenlanex.djk.wridge.SwipeCaptcha.SwipeCaptchaView;
import com.zenlanex.djk.wridge.shadowUtil.ShadowLayout;

public class Certification2Activity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can null the activity's fields; cleared by the first unbind.
     */
    public Certification2Activity target;

    /**
     * The clicked views are kept here because unbind must detach their listeners, and the back
     * icon has no field on the activity.
     */
    public View viewTvSend;
    public View viewBtnNext;
    public View viewBack;

    public Certification2Activity_ViewBinding(final Certification2Activity target, View source) {
        this.target = target;

        target.edMobile = Utils.findRequiredViewAsType(source, R.id.ed_mobile, "field 'edMobile'", EditText.class);
        target.edCode = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'edCode'", EditText.class);
        target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.shadow_layout, "field 'mShadowLayout'", ShadowLayout.class);
        target.mSwipeCaptchaView = Utils.findRequiredViewAsType(source, R.id.swipe_captcha_view, "field 'mSwipeCaptchaView'", SwipeCaptchaView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSeekBar'", SeekBar.class);
        // One lookup supplies the tvSend field, after a type-checked cast, and the view that gets
        // the click listener. A missing view fails with a message naming both the field and the
        // method.
        View view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        viewTvSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The back icon is only wired for clicks, so the activity has no field for it; viewBack is
        // its sole reference.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        Certification2Activity target = this.target;
        // target is cleared first, so a repeated unbind throws IllegalStateException instead of
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edMobile = null;
        target.edCode = null;
        target.mShadowLayout = null;
        target.mSwipeCaptchaView = null;
        target.mSeekBar = null;
        target.tvSend = null;
        target.btnNext = null;

        // Detaching the listeners keeps later clicks from calling onViewClicked on an activity
        // whose views are now null.
        viewTvSend.setOnClickListener(null);
        viewTvSend = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}

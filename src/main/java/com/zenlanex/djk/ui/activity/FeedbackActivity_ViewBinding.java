/*
 * Connects FeedbackActivity's views to its fields and clicks. The constructor, which
 * ButterKnife.bind uses, fills edEvaluate and imgThumb and sends all three buttons to
 * onViewClicked. It keeps each button so that unbind can later remove its listener and drop every
 * reference.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenlanex.djk.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
    public FeedbackActivity target;

    public View viewBtnLeft;

    public View viewBtnSure;

    public View viewSelectImage;

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        target.edEvaluate = Utils.findRequiredViewAsType(source, R.id.ed_evaluate, "field 'edEvaluate'", EditText.class);
        target.imgThumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'imgThumb'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_left, "method 'onViewClicked'");
        viewBtnLeft = view;
        // DebouncingOnClickListener drops a click that arrives right after another, which keeps a
        // quick double tap from running onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onViewClicked'");
        viewBtnSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_image, "method 'onViewClicked'");
        viewSelectImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edEvaluate = null;
        target.imgThumb = null;

        // Each listener captures target, so removing them stops the buttons from holding on to the
        // activity.
        viewBtnLeft.setOnClickListener(null);
        viewBtnLeft = null;
        viewBtnSure.setOnClickListener(null);
        viewBtnSure = null;
        viewSelectImage.setOnClickListener(null);
        viewSelectImage = null;
    }
}

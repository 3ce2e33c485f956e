/*
 * Binds ImageDetailActivity's PhotoView and progress bar from the root view. There are no click
 * handlers, so unbind() only nulls the two fields. Lookups throw for missing or mistyped views,
 * and a second unbind() throws because target is already null.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.photoview.PhotoView;
import com.zenlanex.djk.R;

public class ImageDetailActivity_ViewBinding implements Unbinder {
    public ImageDetailActivity target;

    public ImageDetailActivity_ViewBinding(ImageDetailActivity target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", PhotoView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ImageDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.loading = null;
    }
}

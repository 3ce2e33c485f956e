/*
 * Binds ImageDetailFragment's photoview field to the R.id.photoview view in the layout, and nulls
 * it again on unbind.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.photoview.PhotoView;
import com.zenlanex.djk.R;

public class ImageDetailFragment_ViewBinding implements Unbinder {

    public ImageDetailFragment target;

    /**
     * Fails if the layout has no photoview id or the view is not a PhotoView.
     */
    public ImageDetailFragment_ViewBinding(ImageDetailFragment target, View source) {
        this.target = target;

        target.photoview = Utils.findRequiredViewAsType(source,
                R.id.photoview, "field 'photoview'", PhotoView.class);
    }

    /**
     * Throws on a second call because target is already null.
     */
    @Override
    public void unbind() {
        ImageDetailFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.photoview = null;

    }
}

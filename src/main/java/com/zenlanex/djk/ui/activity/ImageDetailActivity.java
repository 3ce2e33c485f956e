/*
 * A plain Activity that binds its own views in onCreate() and shows a fixed bundled image in a
 * zoomable PhotoView.
 */
package com.zenlanex.djk.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.photoview.PhotoView;
import com.zenlanex.djk.R;

public class ImageDetailActivity extends Activity {
    @BindView(R.id.image)
    public PhotoView image;
    @BindView(R.id.loading)
    public ProgressBar loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        // Must follow setContentView(), because binding looks up views in the content just set;
        // showImage() then relies on image being non-null.
        ButterKnife.bind(this);
        showImage();
    }

    public void showImage() {
        image.setImageResource(R.mipmap.img_detail);
    }
}

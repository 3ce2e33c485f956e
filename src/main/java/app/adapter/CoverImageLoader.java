/*
 * Cover image loader: the image is stretched to fill the view (FIT_XY), then the path, cast to
 * String, is passed to ImageLoader2.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import app.util.image.ImageLoader2;

public class CoverImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader2.load(context, (String) path, imageView);
    }

}

/*
 * Banner slide loader: each slide is stretched to fill its view (FIT_XY), then the path, cast to
 * String, is handed to ImageLoader2.
 */
package app.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import app.util.image.ImageLoader2;

public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader2.load(context, (String) path, imageView);
    }

}

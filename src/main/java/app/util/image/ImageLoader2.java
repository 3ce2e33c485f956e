/*
 * Loads images from URLs into ImageViews through Glide, either plain or with rounded corners.
 */
package app.util.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.util.DensityUtils;

/** Network images into ImageViews, through Glide. */
public class ImageLoader2 {
    public static void load(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadRounded(Context context, String url, ImageView view, int radiusDp) {
        // The radius is given in dp and converted to pixels, since RoundedCorners takes pixels.
        Glide.with(context).load(url).transform(new RoundedCorners(DensityUtils.dp2px(context, radiusDp))).into(view);
    }
}

/*
 * Decodes an image file at reduced size to limit memory.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtils {
    /** The image file, scaled down by powers of two to at most 1280 px on its longer side. */
    public static Bitmap decodeFile(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        // First pass only fills outWidth and outHeight; no pixels are allocated.
        BitmapFactory.decodeFile(path, o);
        // Example: 4000x3000 tries 4000, 2000, then 1000 and stops at sample size 4, giving about
        // 1000x750. An unreadable file leaves outWidth at -1, so the final decode returns null.
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 1280) o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, o);
    }
}

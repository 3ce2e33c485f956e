/*
 * Saves a snapshot of a view to the gallery.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

public class ImageSaveUtils {
    /** Draws the view into a bitmap, adds it to the gallery (MediaStore) and says how it went. */
    public static void saveViewToGallery(Activity activity, View view, String fileName) {
        String url = null;
        // A view not yet laid out has zero size, so nothing is drawn and the failure toast shows.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // insertImage returns null when the insert fails, which also yields the failure toast.
            url = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, fileName, fileName);
        }
        ToastUtils.show(activity, url != null ? "已保存到相册" : "保存失败");
    }
}

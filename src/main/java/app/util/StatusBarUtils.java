/*
 * Changes the activity window's status bar: its colour (darkened or translucent black) and whether
 * its icons are dark or light. Every colour change first goes through bar, which sets up the
 * window flags. Icon mode is switched by OR-ing in or masking out LIGHT_STATUS_BAR on the decor
 * view, so other visibility bits are kept.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/** Status-bar colour and icon mode. */
public class StatusBarUtils {
    /** Colours the status bar; {@code alpha} (0-255, null = 0) darkens the colour. */
    public static void setColor(Activity activity, int color, Integer alpha) {
        // k scales each channel: alpha 51 gives k = 0.8, so red 200 becomes 160. The colour's own
        // alpha channel is kept, and the casts truncate.
        float k = alpha == null ? 1f : 1f - alpha / 255f;
        bar(activity).setStatusBarColor(Color.argb(Color.alpha(color), (int) (Color.red(color) * k),
                (int) (Color.green(color) * k), (int) (Color.blue(color) * k)));
    }

    /** Content is laid out under a status bar of black at {@code alpha}; {@code offsetView} is unused. */
    public static void setTranslucent(Activity activity, int alpha, View offsetView) {
        bar(activity).setStatusBarColor(Color.argb(alpha, 0, 0, 0));
        View decor = activity.getWindow().getDecorView();
        // LAYOUT_FULLSCREEN lets content draw behind the bar. LAYOUT_STABLE keeps the insets
        // unchanged when system bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Dark status-bar icons (for light bars). */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Collapsed header: light bar, dark icons. */
    public static void applyCollapsedStyle(Activity activity) {
        setLightMode(activity);
    }

    /** Expanded header over a picture: light icons. */
    public static void applyExpandedStyle(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Clearing the flag gives light icons, and only that bit changes.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Gives 0 when the platform has no such dimension.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    static Window bar(Activity activity) {
        Window w = activity.getWindow();
        // setStatusBarColor only shows when the translucent flag is off and the window draws
        // system bar backgrounds.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return w;
    }
}

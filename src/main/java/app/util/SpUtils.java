/*
 * Reads and writes strings and a "hide notices until" time in one private preferences file. Writes
 * use apply, so they return before the data reaches disk.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's SharedPreferences ("djk"). */
public class SpUtils {
    private static final String NOTICE_TIME = "notice_time";

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("djk", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** "" when the key is absent. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /** Notices stay hidden until this time (ms). */
    public static void saveNoticeTime(Context context, long time) {
        prefs(context).edit().putLong(NOTICE_TIME, time).apply();
    }

    public static boolean shouldShowNotice(Context context) {
        // With no saved time the default 0 makes this true. After saveNoticeTime(now + 86,400,000)
        // it stays false for one day.
        return System.currentTimeMillis() >= prefs(context).getLong(NOTICE_TIME, 0);
    }
}

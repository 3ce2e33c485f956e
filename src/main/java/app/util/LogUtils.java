/*
 * String.valueOf turns a null message into "null" before logging.
 */
package app.util;

import android.util.Log;

/** Debug log under the tag "djk". */
public class LogUtils {
    public static void log(String msg) {
        Log.d("djk", String.valueOf(msg));
    }
}

/*
 * Gives the device a stable identifier string.
 */
package app.util;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

public class DeviceUtils {
    /** A stable device id: Settings.Secure.ANDROID_ID, else an id made once and kept in SpUtils. */
    public static String getImei(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A missing or empty ANDROID_ID falls back to a random UUID, made on first use and stored
        // under "device_id" so later calls return the same value.
        if (id != null && !id.isEmpty()) return id;
        id = SpUtils.getString(context, "device_id");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            SpUtils.putString(context, "device_id", id);
        }
        return id;
    }
}

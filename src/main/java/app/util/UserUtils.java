/*
 * Stores the logged-in user as Gson JSON in the shared preferences and parses it again on every
 * read. Being logged in means only that this JSON exists.
 */
package app.util;

import android.content.Context;

import com.google.gson.Gson;
import com.zenlanex.djk.bean.UserBean;

/** The logged-in user, kept as JSON in SpUtils under "user". */
public class UserUtils {
    private static final String KEY = "user";

    /** null when no user is stored. */
    public static UserBean getUser(Context context) {
        String json = SpUtils.getString(context, KEY);
        // SpUtils returns "" for a missing key, which is the "no user" case here.
        return json.isEmpty() ? null : new Gson().fromJson(json, UserBean.class);
    }

    public static void saveUser(Context context, UserBean user) {
        SpUtils.putString(context, KEY, new Gson().toJson(user));
    }

    /** Forgets the user and the login token. */
    public static void clearUser(Context context) {
        // Both keys are removed in one edit, so they go together.
        SpUtils.prefs(context).edit().remove(KEY).remove("token").apply();
    }

    public static boolean isLoggedIn(Context context) {
        return getUser(context) != null;
    }
}

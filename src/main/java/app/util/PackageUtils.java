/*
 * Turns a package name into a map key; null gives "".
 */
package app.util;

public class PackageUtils {
    /** Key of an app in ImmersionUtils.loadSettings: its package name. */
    public static String getPackageKey(String packageName) {
        return packageName == null ? "" : packageName.trim();
    }
}

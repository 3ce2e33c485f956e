/*
 * Holds one string resource identifier as a constant that compilers inline into callers.
 */
package androidx.fragment;

public final class R$string {
    public static final int status_bar_notification_info_overflow = 2131755258;
    
    public R$string() {
        super();
    }
}

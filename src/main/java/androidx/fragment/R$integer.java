/*
 * Holds one integer resource identifier as a constant that compilers inline into callers.
 */
package androidx.fragment;

public final class R$integer {
    public static final int status_bar_notification_info_maxnum = 2131296279;
    
    public R$integer() {
        super();
    }
}

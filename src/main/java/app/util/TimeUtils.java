/*
 * Runs a 60-second countdown on a button-like TextView, and formats server timestamps given in
 * seconds with a pattern in the default locale.
 */
package app.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /**
     * SMS-code button: disabled for 60 s showing the seconds left, then enabled again with
     * {@code endText}, or its own text when that is empty.
     */
    public static void startCountdown(Context context, TextView view, String endText) {
        // The label is read before any tick overwrites the view's text, so it can be restored at
        // the end.
        final CharSequence text = endText == null || endText.isEmpty() ? view.getText() : endText;
        view.setEnabled(false);
        new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long left) {
                // Adding 999 rounds up, so 59,400 ms left shows 60.
                view.setText((left + 999) / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                view.setText(text);
                view.setEnabled(true);
            }
        }.start();
    }

    public static long getTimeStamp() {
        return System.currentTimeMillis();
    }

    /** Formats a server time given in seconds (number or numeric text). */
    public static String format(Object seconds, String pattern) {
        // "90" and 90 both become 90,000 ms. Text that is not a whole number, null included,
        // throws NumberFormatException to the caller.
        long ms = Long.parseLong(String.valueOf(seconds).trim()) * 1000;
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(ms));
    }
}

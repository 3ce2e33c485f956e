/*
 * Turns HTML into styled text for a TextView, and builds text in which every match of a substring
 * gets a text appearance.
 */
package app.util;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.widget.TextView;

public class TextViewUtils {
    /** Shows HTML text. */
    public static void setContent(TextView view, String html) {
        // A null HTML string clears the view instead of reaching Html.fromHtml.
        view.setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    /** {@code text} with each occurrence of {@code highlight} in the text appearance {@code styleRes}. */
    public static SpannableString highlight(Context context, String text, String highlight, int styleRes) {
        SpannableString s = new SpannableString(text);
        if (highlight == null || highlight.isEmpty()) return s;
        // The search restarts after the end of each match, so matches never overlap: "aaa" with
        // "aa" marks only characters 0 to 2.
        for (int i = text.indexOf(highlight); i >= 0; i = text.indexOf(highlight, i + highlight.length())) {
            // Each match gets a new span, because attaching the same span object again would only
            // move it.
            s.setSpan(new TextAppearanceSpan(context, styleRes), i, i + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }
}

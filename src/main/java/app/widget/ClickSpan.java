/*
 * Marks a stretch of text so that tapping it calls a listener, drawn in a fixed colour and
 * underlined only on request. The TextView needs a movement method such as LinkMovementMethod for
 * the taps to arrive.
 */
package app.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** Clickable text in a colour, optionally underlined, that calls a click listener. */
public class ClickSpan extends ClickableSpan {
    private final int color;
    private final boolean underline;
    private final View.OnClickListener listener;

    public ClickSpan(int color, boolean underline, View.OnClickListener listener) {
        this.color = color;
        this.underline = underline;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces the link colour and underline that ClickableSpan would otherwise apply.
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }
}

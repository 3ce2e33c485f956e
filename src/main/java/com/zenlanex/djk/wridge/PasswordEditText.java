/*
 * A text field limited to six characters that draws six outlined boxes with a filled dot for each
 * character. onDraw never calls the superclass, so the characters themselves never appear.
 */
package com.zenlanex.djk.wridge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** Six-digit password field: six boxes, a dot in each box that holds a digit; no system keyboard. */
public class PasswordEditText extends AppCompatEditText {
    static final int COUNT = 6;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        // With the soft keyboard suppressed, characters have to be set from code or typed on a
        // hardware keyboard.
        setShowSoftInputOnFocus(false);
        setCursorVisible(false);
        setBackground(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Each box is a sixth of the width, inset 2 px. A 600x100 field gets 100 px boxes and dots
        // of radius 12.5 at their centres.
        float w = getWidth() / (float) COUNT, h = getHeight();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        for (int i = 0; i < COUNT; i++) canvas.drawRect(i * w + 2, 2, (i + 1) * w - 2, h - 2, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        for (int i = 0; i < length(); i++) canvas.drawCircle(i * w + w / 2, h / 2, Math.min(w, h) / 8, paint);
    }
}

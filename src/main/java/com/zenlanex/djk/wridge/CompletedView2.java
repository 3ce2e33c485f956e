/*
 * Draws a grey full ring with an orange arc over it whose sweep follows the stored progress, and
 * the whole-number percentage in the middle. setProgress clamps the value and redraws. onDraw
 * derives every size from the current width and height.
 */
package com.zenlanex.djk.wridge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Ring progress (0-100) with the percentage in its centre. */
public class CompletedView2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;

    public CompletedView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        // Values outside 0-100 are clamped, so 130 draws a full arc and -5 draws none.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side and the radius leaves room for it. A 200x200
        // view gives stroke 20 and radius 80, so the ring's outer edge is 90 from the centre.
        float stroke = Math.min(getWidth(), getHeight()) / 10f, r = Math.min(getWidth(), getHeight()) / 2f - stroke;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(0xFFFF5722);
        // Starts at the top (-90 degrees) and sweeps clockwise 3.6 degrees per percent, so 25
        // gives 90 degrees.
        canvas.drawArc(oval, -90, progress * 3.6f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(r * 0.6f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The cast drops the fraction, so 99.9 shows 99%. Ascent is negative, so subtracting half
        // of ascent plus descent centres the text vertically on cy.
        canvas.drawText((int) progress + "%", cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }
}

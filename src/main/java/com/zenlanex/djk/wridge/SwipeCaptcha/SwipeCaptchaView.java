/*
 * Draws a dark square gap and a white-outlined square piece of the same size over the image, both
 * at the gap's height. setCurrentSwipeValue moves the piece and redraws. validate compares the
 * piece's position with the gap and reports the result to the listener. reset runs on every size
 * change and picks a new size and gap from the current dimensions.
 */
package com.zenlanex.djk.wridge.SwipeCaptcha;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Random;

/**
 * Slider captcha over an image: a square gap at a random place and a square piece that the swipe
 * value moves from the left edge. validate() passes when the piece lies within a fifth of its
 * size of the gap.
 */
public class SwipeCaptchaView extends AppCompatImageView {
    public interface CaptchaListener {
        void onSuccess(SwipeCaptchaView view);

        void onFail(SwipeCaptchaView view);
    }

    private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG), piecePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private CaptchaListener listener;
    /**
     * size is a third of the shorter side, gapX and gapY are the gap's top-left corner, and value
     * is the piece's left edge in pixels.
     */
    private int size, gapX, gapY, value;

    public SwipeCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gapPaint.setColor(0x99000000);
        piecePaint.setColor(Color.WHITE);
        piecePaint.setStyle(Paint.Style.STROKE);
        piecePaint.setStrokeWidth(4);
    }

    public void setCaptchaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    public int getMaxSwipeValue() {
        // Caps the piece's left edge at width minus size, so the piece stays inside the view.
        return Math.max(0, getWidth() - size);
    }

    public void setCurrentSwipeValue(int value) {
        this.value = value;
        invalidate();
    }

    public void validate() {
        if (listener == null) return;
        // Integer tolerance: with size 50 the piece passes anywhere from gapX-10 to gapX+10.
        // Without a listener, validate does nothing.
        if (Math.abs(value - gapX) <= size / 5) listener.onSuccess(this);
        else listener.onFail(this);
    }

    /** New gap, piece back at the start. */
    public void reset() {
        size = Math.min(getWidth(), getHeight()) / 3;
        // For a 300x150 view: size is 50, gapX runs from 50 to 249 so the gap never starts at the
        // piece's starting place, and gapY runs from 0 to 99. Math.max(1, ...) keeps nextInt's
        // bound positive on very small views.
        gapX = size + random.nextInt(Math.max(1, getWidth() - 2 * size));
        gapY = random.nextInt(Math.max(1, getHeight() - size));
        setCurrentSwipeValue(0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A resize builds a new puzzle, because the old gap was computed from the old dimensions.
        reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(gapX, gapY, gapX + size, gapY + size, gapPaint);
        canvas.drawRect(value, gapY, value + size, gapY + size, piecePaint);
    }
}

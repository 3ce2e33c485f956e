/*
 * Draws its own white rounded card in onDraw, inset by the shadow width on every side so the
 * blurred shadow fits inside the view's bounds.
 */
package com.zenlanex.djk.wridge.shadowUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** FrameLayout on a white rounded card with a soft shadow (8 dp, inside its padding). */
public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int shadow;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadow = (int) (8 * getResources().getDisplayMetrics().density);
        // A ViewGroup skips onDraw unless this flag is cleared.
        setWillNotDraw(false);
        // Software rendering makes the paint's shadow layer appear under the rounded rectangle.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Replaces any padding from XML. At density 3 the shadow and padding are 24 px, and the
        // shadow is blurred 24 px and offset 8 px down.
        setPadding(shadow, shadow, shadow, shadow);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadow, 0, shadow / 3f, 0x33000000);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(shadow, shadow, getWidth() - shadow, getHeight() - shadow, shadow, shadow, paint);
    }
}

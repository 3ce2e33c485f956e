/*
 * A scratch card that draws prize text on a gold background under a gray mask bitmap kept off
 * screen. Each touch event draws the finger's path onto the mask with a paint that clears it. On
 * each lift, a new thread counts the fully transparent mask pixels, and above 30 percent it marks
 * the card scratched, redraws without the mask and calls the listener. reset changes the text and
 * rebuilds the paints, the path and a fresh mask.
 */
package com.zenlanex.djk.ui.View;

import com.zenlanex.djk.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchCardView2 extends View {
    public Canvas maskCanvas;
    public Paint erasePaint;
    public Bitmap maskBitmap;
    public Path scratchPath;
    public int lastX, lastY;
    /**
     * volatile because the checking thread writes it while onDraw reads it on the UI thread.
     */
    public volatile boolean scratched;
    public String text = "恭喜您中奖啦！";
    public Paint textPaint;
    public Rect textBounds;

    public ScratchCardView2(Context context) {
        this(context, null);
    }

    public ScratchCardView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScratchCardView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public ScratchSuccessListener successListener;

    public final void initPaint() {
        setBackgroundColor(Color.parseColor("#C59A33"));
        textBounds = new Rect();
        scratchPath = new Path();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(getResources().getDimension(R.dimen.scratch_text_size));

        // The bounds are measured for the current text only; reset measures again by calling
        // initPaint.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);

        erasePaint = new Paint();
        erasePaint.setAntiAlias(true);
        erasePaint.setAlpha(0);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeWidth(60);
        // With DST_IN, the mask keeps its color times the paint's alpha, and with alpha 0 every
        // stroked pixel becomes fully transparent.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));


        // The mask size comes from dimension resources, not from the view's measured size, so
        // strokes outside it clear nothing and the text is centered on the mask.
        maskBitmap = Bitmap.createBitmap((int) (getResources().getDimension(R.dimen.scratch_width)), (int) (getResources().getDimension(R.dimen.scratch_height)), Bitmap.Config.ARGB_8888);
        maskCanvas = new Canvas(maskBitmap);
        maskCanvas.drawColor(Color.GRAY);
    }

    public void reset(String text, boolean scratched) {
        this.text = text;
        this.scratched = scratched;
        initPaint();
        // A redraw is posted only when scratched is true; otherwise the new mask shows at the next
        // invalidate.
        if (this.scratched)
            postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // drawText uses y as the baseline. For a 600x300 mask and 200x40 text bounds, the text
        // starts at x=200 with its baseline at y=170.
        canvas.drawText(text, maskBitmap.getWidth() / 2 - textBounds.width() / 2, maskBitmap.getHeight() / 2 + textBounds.height() / 2, textPaint);
        if (!scratched)
            canvas.drawBitmap(maskBitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = (int) event.getX();
                lastY = (int) event.getY();
                scratchPath.moveTo(lastX, lastY);
                break;
            case MotionEvent.ACTION_MOVE:
                lastX = (int) event.getX();
                lastY = (int) event.getY();
                scratchPath.lineTo(lastX, lastY);
                break;
            case MotionEvent.ACTION_UP:
                // Each lift starts its own thread to check how much is cleared, so the UI thread
                // is not blocked.
                new Thread(checkRunnable).start();
                break;
        }

        // The whole path so far is drawn again on every event; pixels that are already clear stay
        // clear.
        maskCanvas.drawPath(scratchPath, erasePaint);
        invalidate();
        return true;
    }

    public Runnable checkRunnable = new Runnable() {
        public int[] pixels;

        @Override
        public void run() {
            int width = maskBitmap.getWidth();
            int height = maskBitmap.getHeight();
            float wipeCount = 0;
            float allCount = width * height;
            pixels = new int[width * height];
            maskBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // Only pixels that are exactly 0 count, so the partly transparent edges of
                    // anti-aliased strokes are left out.
                    if (pixels[y * width + x] == 0) {
                        wipeCount++;
                    }
                }
            }


            // treat the card as scratched once more than 30% of the mask is cleared
            if (!scratched && wipeCount > 0 && allCount > 0 && (int) (wipeCount * 100 / allCount) > 30) {
                // scratched is set before postInvalidate, so the redraw skips the mask. For a
                // 600x300 mask (180000 pixels), the truncated percentage must reach 31, which
                // takes at least 55800 cleared pixels.
                scratched = true;
                postInvalidate();
                // Runs on the checking thread, and does not fire again on later lifts because
                // scratched is tested first.
                if (successListener != null) successListener.onSuccess();
            }
        }
    };

    public static interface ScratchSuccessListener {
        void onSuccess();
    }

    /**
     * The listener can be set or replaced at any time; the check reads it only at the moment the
     * threshold is crossed.
     */
    public void setGuaSucInterface(ScratchSuccessListener successListener) {
        this.successListener = successListener;
    }
}

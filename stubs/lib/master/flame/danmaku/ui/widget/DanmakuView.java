// Stand-in for DanmakuFlameMaster's DanmakuView (not served): draws the added comments scrolling right to left, each entering at its time.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import g.a.a.a.c_2;
import g.a.a.a.f_2;
import g.a.a.b.a.d_2;

public class DanmakuView extends View implements f_2 {
    private final List<d_2> items = new ArrayList<>();
    private final Map<d_2, Integer> lines = new HashMap<>();
    private final Map<d_2, RectF> onScreen = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final g.a.a.b.a.f_2 timer = new g.a.a.b.a.f_2();
    private g.a.a.b.a.r.d_2 config;
    private c_2.d_2 callback;
    private f_2.a_2 clicks;
    private boolean prepared, started, paused;
    private long base, pausedAt;
    private int nextLine;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(c_2.d_2 callback) {
        this.callback = callback;
    }

    public void setOnDanmakuClickListener(f_2.a_2 listener) {
        clicks = listener;
    }

    /** prepare: takes the parser's comments, then reports prepared. */
    public void w(g.a.a.b.b.a_2 parser, g.a.a.b.a.r.d_2 context) {
        config = context;
        for (d_2 d : parser.e()) k(d);
        prepared = true;
        post(() -> { if (callback != null) callback.d(); });
    }

    /** showFPS: no counter is drawn. */
    public void A(boolean show) {
    }

    /** enableDanmakuDrawingCache: drawn directly. */
    public void l(boolean enable) {
    }

    /** start */
    public void B() {
        started = true;
        paused = false;
        base = SystemClock.uptimeMillis();
        invalidate();
    }

    /** isPrepared */
    public boolean q() {
        return prepared;
    }

    /** isPaused */
    public boolean p() {
        return paused;
    }

    /** pause */
    public void t() {
        if (paused) return;
        pausedAt = getCurrentTime();
        paused = true;
    }

    /** resume */
    public void z() {
        if (!paused) return;
        base = SystemClock.uptimeMillis() - pausedAt;
        paused = false;
        invalidate();
    }

    /** release */
    public void x() {
        started = prepared = false;
        items.clear();
        lines.clear();
        onScreen.clear();
    }

    /** addDanmaku */
    public void k(d_2 danmaku) {
        lines.put(danmaku, nextLine++ % (config == null ? 1 : Math.max(1, config.maxLines)));
        items.add(danmaku);
        invalidate();
    }

    public long getCurrentTime() {
        return !started ? 0 : paused ? pausedAt : SystemClock.uptimeMillis() - base;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!started || config == null) return;
        long now = getCurrentTime();
        float duration = 3800 * config.scrollFactor;
        for (Iterator<d_2> it = items.iterator(); it.hasNext(); ) {
            d_2 d = it.next();
            if (d.time > now) continue;
            String text = String.valueOf(d.c);
            paint.setTextSize(d.l * config.textScale);
            float w = paint.measureText(text) + 2 * d.n, h = paint.getTextSize() + 2 * d.n;
            float x = getWidth() - (now - d.time) / duration * (getWidth() + w);
            if (x + w < 0) {
                it.remove();
                onScreen.remove(d);
                if (config.proxy != null) config.proxy.b(d);
                continue;
            }
            if (!onScreen.containsKey(d)) {
                if (config.proxy != null) config.proxy.a(d, false);
                if (callback != null) callback.e(d);
            }
            float top = lines.get(d) * (h + config.lineMargin), y = top + d.n - paint.ascent();
            onScreen.put(d, new RectF(x, top, x + w, top + h));
            if (config.strokeWidth > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(config.strokeWidth);
                paint.setColor(d.j);
                canvas.drawText(text, x + d.n, y, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            paint.setColor(d.g_4);
            canvas.drawText(text, x + d.n, y, paint);
        }
        if (callback != null) callback.g(timer);
        if (!paused && !items.isEmpty()) postInvalidateOnAnimation();
    }

    /** A tap reports the comments under it, or the view when there are none. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clicks == null) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            g.a.a.b.a.r.f_2 hit = new g.a.a.b.a.r.f_2();
            for (Map.Entry<d_2, RectF> e : onScreen.entrySet()) {
                if (e.getValue().contains(event.getX(), event.getY())) hit.add(e.getKey());
            }
            return hit.isEmpty() ? clicks.b(this) : clicks.a(hit);
        }
        return true;
    }
}

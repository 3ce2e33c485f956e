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

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuView extends View implements IDanmakuView {
    private final List<BaseDanmaku> items = new ArrayList<>();
    private final Map<BaseDanmaku, Integer> lines = new HashMap<>();
    private final Map<BaseDanmaku, RectF> onScreen = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final master.flame.danmaku.danmaku.model.DanmakuTimer timer = new master.flame.danmaku.danmaku.model.DanmakuTimer();
    private master.flame.danmaku.danmaku.model.android.DanmakuContext config;
    private DrawHandler.Callback callback;
    private IDanmakuView.OnDanmakuClickListener clicks;
    private boolean prepared, started, paused;
    private long base, pausedAt;
    private int nextLine;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void setOnDanmakuClickListener(IDanmakuView.OnDanmakuClickListener listener) {
        clicks = listener;
    }

    /** prepare: takes the parser's comments, then reports prepared. */
    public void prepare(master.flame.danmaku.danmaku.parser.BaseDanmakuParser parser, master.flame.danmaku.danmaku.model.android.DanmakuContext context) {
        config = context;
        for (BaseDanmaku d : parser.parse()) addDanmaku(d);
        prepared = true;
        post(() -> { if (callback != null) callback.prepared(); });
    }

    /** showFPS: no counter is drawn. */
    public void showFPS(boolean show) {
    }

    /** enableDanmakuDrawingCache: drawn directly. */
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    /** start */
    public void start() {
        started = true;
        paused = false;
        base = SystemClock.uptimeMillis();
        invalidate();
    }

    /** isPrepared */
    public boolean isPrepared() {
        return prepared;
    }

    /** isPaused */
    public boolean isPaused() {
        return paused;
    }

    /** pause */
    public void pause() {
        if (paused) return;
        pausedAt = getCurrentTime();
        paused = true;
    }

    /** resume */
    public void resume() {
        if (!paused) return;
        base = SystemClock.uptimeMillis() - pausedAt;
        paused = false;
        invalidate();
    }

    /** release */
    public void release() {
        started = prepared = false;
        items.clear();
        lines.clear();
        onScreen.clear();
    }

    /** addDanmaku */
    public void addDanmaku(BaseDanmaku danmaku) {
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
        for (Iterator<BaseDanmaku> it = items.iterator(); it.hasNext(); ) {
            BaseDanmaku d = it.next();
            // priority and isLive are never read, and no comment is dropped. DanmakuFlameMaster
            // can leave out a priority 0 comment when no line is free, and always shows priority
            // 1.
            if (d.time > now) continue;
            String text = String.valueOf(d.text);
            paint.setTextSize(d.textSize * config.textScale);
            float w = paint.measureText(text) + 2 * d.padding, h = paint.getTextSize() + 2 * d.padding;
            float x = getWidth() - (now - d.time) / duration * (getWidth() + w);
            if (x + w < 0) {
                it.remove();
                onScreen.remove(d);
                if (config.proxy != null) config.proxy.releaseResource(d);
                continue;
            }
            if (!onScreen.containsKey(d)) {
                if (config.proxy != null) config.proxy.prepareDrawing(d, false);
                if (callback != null) callback.danmakuShown(d);
            }
            float top = lines.get(d) * (h + config.lineMargin), y = top + d.padding - paint.ascent();
            onScreen.put(d, new RectF(x, top, x + w, top + h));
            if (config.strokeWidth > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(config.strokeWidth);
                paint.setColor(d.textShadowColor);
                canvas.drawText(text, x + d.padding, y, paint);
                paint.setStyle(Paint.Style.FILL);
            }
            paint.setColor(d.textColor);
            canvas.drawText(text, x + d.padding, y, paint);
        }
        if (callback != null) callback.updateTimer(timer);
        if (!paused && !items.isEmpty()) postInvalidateOnAnimation();
    }

    /** A tap reports the comments under it, or the view when there are none. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clicks == null) return false;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            master.flame.danmaku.danmaku.model.android.Danmakus hit = new master.flame.danmaku.danmaku.model.android.Danmakus();
            for (Map.Entry<BaseDanmaku, RectF> e : onScreen.entrySet()) {
                if (e.getValue().contains(event.getX(), event.getY())) hit.add(e.getKey());
            }
            return hit.isEmpty() ? clicks.onViewClick(this) : clicks.onDanmakuClick(hit);
        }
        return true;
    }
}

// Stand-in for DanmakuFlameMaster's DanmakuContext (not served): how DanmakuView draws and moves the comments.
package master.flame.danmaku.danmaku.model.android;

import java.util.Map;

public class DanmakuContext {
    /** mDanmakuFactory */
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public float strokeWidth, scrollFactor = 1f, textScale = 1f;
    /**
     * The default here is five lines, whereas DanmakuFlameMaster sets no limit until
     * setMaximumLines is called.
     */
    public int lineMargin, maxLines = 5;
    public BaseCacheStuffer.Proxy proxy;

    /** create */
    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /** setDanmakuStyle: style 2 (stroke) draws a stroke of this width in the comment's textShadowColor. */
    public DanmakuContext setDanmakuStyle(int style, float value) {
        // Shadow (1) and projection (3) draw no outline here, though DanmakuFlameMaster draws
        // both.
        strokeWidth = style == 2 ? value : 0;
        return this;
    }

    /** setDuplicateMergingEnabled: comments are never merged. */
    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        return this;
    }

    /** setScrollSpeedFactor: a comment crosses the view in 3.8 s times this. */
    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollFactor = factor;
        return this;
    }

    /** setScaleTextSize */
    public DanmakuContext setScaleTextSize(float factor) {
        textScale = factor;
        return this;
    }

    /** setCacheStuffer */
    public DanmakuContext setCacheStuffer(BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) {
        this.proxy = proxy;
        return this;
    }

    /** setMaximumLines, for type 1. */
    public DanmakuContext setMaximumLines(Map<Integer, Integer> lines) {
        if (lines.get(1) != null) maxLines = lines.get(1);
        return this;
    }

    /** preventOverlapping: comments take the lines in turn, which keeps them apart. */
    public DanmakuContext preventOverlapping(Map<Integer, Boolean> prevent) {
        return this;
    }

    /** setDanmakuMargin: px between lines. */
    public DanmakuContext setDanmakuMargin(int margin) {
        lineMargin = margin;
        return this;
    }
}

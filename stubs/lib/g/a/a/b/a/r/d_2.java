// Stand-in for DanmakuFlameMaster's DanmakuContext (not served): how DanmakuView draws and moves the comments.
package g.a.a.b.a.r;

import java.util.Map;

public class d_2 {
    /** mDanmakuFactory */
    public final e_2 o = new e_2();
    public float strokeWidth, scrollFactor = 1f, textScale = 1f;
    public int lineMargin, maxLines = 5;
    public b_2.a_2 proxy;

    /** create */
    public static d_2 a() {
        return new d_2();
    }

    /** setDanmakuStyle: style 2 (stroke) draws a stroke of this width in the comment's textShadowColor. */
    public d_2 n(int style, float value) {
        strokeWidth = style == 2 ? value : 0;
        return this;
    }

    /** setDuplicateMergingEnabled: comments are never merged. */
    public d_2 q(boolean enabled) {
        return this;
    }

    /** setScrollSpeedFactor: a comment crosses the view in 3.8 s times this. */
    public d_2 u(float factor) {
        scrollFactor = factor;
        return this;
    }

    /** setScaleTextSize */
    public d_2 t(float factor) {
        textScale = factor;
        return this;
    }

    /** setCacheStuffer */
    public d_2 l(b_2 stuffer, b_2.a_2 proxy) {
        this.proxy = proxy;
        return this;
    }

    /** setMaximumLines, for type 1. */
    public d_2 s(Map<Integer, Integer> lines) {
        if (lines.get(1) != null) maxLines = lines.get(1);
        return this;
    }

    /** preventOverlapping: comments take the lines in turn, which keeps them apart. */
    public d_2 i(Map<Integer, Boolean> prevent) {
        return this;
    }

    /** setDanmakuMargin: px between lines. */
    public d_2 m(int margin) {
        lineMargin = margin;
        return this;
    }
}

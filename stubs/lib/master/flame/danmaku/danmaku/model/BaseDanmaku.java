// Stand-in for DanmakuFlameMaster's BaseDanmaku (not served): one scrolling comment.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    /** text */
    public CharSequence text;
    /** textColor */
    public int textColor;
    /** textShadowColor: the stroke's colour */
    public int textShadowColor;
    /** textSize in px */
    public float textSize;
    /** padding in px */
    public int padding;
    /** priority */
    public byte priority;
    /** isLive */
    public boolean isLive;
    /** When it enters, on the view's clock (ms). */
    public long time;

    /** setTime */
    public void setTime(long time) {
        this.time = time;
    }
}

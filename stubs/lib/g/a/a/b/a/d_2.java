// Stand-in for DanmakuFlameMaster's BaseDanmaku (not served): one scrolling comment.
package g.a.a.b.a;

public class d_2 {
    /** text */
    public CharSequence c;
    /** textColor */
    public int g_4;
    /** textShadowColor: the stroke's colour */
    public int j;
    /** textSize in px */
    public float l;
    /** padding in px */
    public int n;
    /** priority */
    public byte o;
    /** isLive */
    public boolean z;
    /** When it enters, on the view's clock (ms). */
    public long time;

    /** setTime */
    public void B(long time) {
        this.time = time;
    }
}

// Stand-in for DanmakuFlameMaster's DanmakuFactory (not served): makes comments (only right-to-left scrolling, type 1).
package g.a.a.b.a.r;

public class e_2 {
    /** createDanmaku */
    public g.a.a.b.a.d_2 b(int type) {
        return new g.a.a.b.a.d_2();
    }
}

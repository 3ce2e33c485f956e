// Stand-in for DanmakuFlameMaster's BaseCacheStuffer (not served): the view draws text itself; this holds the Proxy type.
package g.a.a.b.a.r;

import g.a.a.b.a.d_2;

public abstract class b_2 {
    /** a: before an item is first drawn; b: after it has left the view. */
    public interface a_2 {
        void a(d_2 danmaku, boolean fromWorkerThread);

        void b(d_2 danmaku);
    }
}

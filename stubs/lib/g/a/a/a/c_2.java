// Stand-in for DanmakuFlameMaster's DrawHandler (not served): holds the view's Callback.
package g.a.a.a;

public class c_2 {
    /** Callback: b drawingFinished (not reported), d prepared, e danmakuShown, g updateTimer (each frame). */
    public interface d_2 {
        void b();

        void d();

        void e(g.a.a.b.a.d_2 danmaku);

        void g(g.a.a.b.a.f_2 timer);
    }
}

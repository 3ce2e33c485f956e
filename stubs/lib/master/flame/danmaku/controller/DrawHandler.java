// Stand-in for DanmakuFlameMaster's DrawHandler (not served): holds the view's Callback.
package master.flame.danmaku.controller;

public class DrawHandler {
    /** Callback: drawingFinished (not reported), prepared, danmakuShown, updateTimer (each frame). */
    public interface Callback {
        void drawingFinished();

        void prepared();

        void danmakuShown(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku);

        void updateTimer(master.flame.danmaku.danmaku.model.DanmakuTimer timer);
    }
}

// Stand-in for DanmakuFlameMaster's DanmakuFactory (not served): makes comments (only right-to-left scrolling, type 1).
package master.flame.danmaku.danmaku.model.android;

public class DanmakuFactory {
    /** createDanmaku */
    public master.flame.danmaku.danmaku.model.BaseDanmaku createDanmaku(int type) {
        return new master.flame.danmaku.danmaku.model.BaseDanmaku();
    }
}

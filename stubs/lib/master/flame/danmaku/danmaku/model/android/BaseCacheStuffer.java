// Stand-in for DanmakuFlameMaster's BaseCacheStuffer (not served): the view draws text itself; this holds the Proxy type.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseCacheStuffer {
    /** prepareDrawing: before an item is first drawn; releaseResource: after it has left the view. */
    public interface Proxy {
        void prepareDrawing(BaseDanmaku danmaku, boolean fromWorkerThread);

        void releaseResource(BaseDanmaku danmaku);
    }
}

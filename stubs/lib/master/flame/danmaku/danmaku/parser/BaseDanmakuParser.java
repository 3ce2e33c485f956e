// Stand-in for DanmakuFlameMaster's BaseDanmakuParser (not served): the comments a view starts with, and the display density.
package master.flame.danmaku.danmaku.parser;

import android.content.res.Resources;

import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;

public abstract class BaseDanmakuParser {
    /** parse */
    public abstract IDanmakus parse();

    /** getDisplayer */
    public IDisplayer getDisplayer() {
        return () -> Resources.getSystem().getDisplayMetrics().density;
    }
}

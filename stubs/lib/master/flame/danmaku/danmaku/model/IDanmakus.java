// Stand-in for DanmakuFlameMaster's IDanmakus (not served): a set of comments.
package master.flame.danmaku.danmaku.model;

import java.util.Collection;

public interface IDanmakus extends Collection<BaseDanmaku> {
    /** last */
    BaseDanmaku last();
}

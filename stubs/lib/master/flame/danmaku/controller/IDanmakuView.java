// Stand-in for DanmakuFlameMaster's IDanmakuView (not served): holds the click listener type.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.IDanmakus;

public interface IDanmakuView {
    /** onDanmakuClick: items tapped; onViewClick: the view tapped where no item is; onDanmakuLongClick: items long-pressed (not reported). */
    interface OnDanmakuClickListener {
        boolean onDanmakuClick(IDanmakus danmakus);

        boolean onViewClick(IDanmakuView view);

        boolean onDanmakuLongClick(IDanmakus danmakus);
    }
}

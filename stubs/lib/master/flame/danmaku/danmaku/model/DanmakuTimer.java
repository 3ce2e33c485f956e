// Stand-in for DanmakuFlameMaster's DanmakuTimer (not served): the frame tick handed to the callback.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
}

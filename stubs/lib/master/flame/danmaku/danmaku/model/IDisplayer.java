// Stand-in for DanmakuFlameMaster's IDisplayer (not served): the screen density.
package master.flame.danmaku.danmaku.model;

public interface IDisplayer {
    /** getDensity */
    float getDensity();
}

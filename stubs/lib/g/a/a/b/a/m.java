// Stand-in for DanmakuFlameMaster's IDisplayer (not served): the screen density.
package g.a.a.b.a;

public interface m {
    /** getDensity */
    float a();
}

// Stand-in for DanmakuFlameMaster's DanmakuTimer (not served): the frame tick handed to the callback.
package g.a.a.b.a;

public class f_2 {
}

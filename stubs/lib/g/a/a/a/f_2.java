// Stand-in for DanmakuFlameMaster's IDanmakuView (not served): holds the click listener type.
package g.a.a.a;

import g.a.a.b.a.l;

public interface f_2 {
    /** a: items tapped; b: the view tapped where no item is; c: items long-pressed (not reported). */
    interface a_2 {
        boolean a(l danmakus);

        boolean b(f_2 view);

        boolean c(l danmakus);
    }
}

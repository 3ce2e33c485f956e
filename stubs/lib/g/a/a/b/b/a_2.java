// Stand-in for DanmakuFlameMaster's BaseDanmakuParser (not served): the comments a view starts with, and the display density.
package g.a.a.b.b;

import android.content.res.Resources;

import g.a.a.b.a.l;
import g.a.a.b.a.m;

public abstract class a_2 {
    /** parse */
    public abstract l e();

    /** getDisplayer */
    public m b() {
        return () -> Resources.getSystem().getDisplayMetrics().density;
    }
}

// Stand-in for DanmakuFlameMaster's Danmakus (not served): a list of comments.
package g.a.a.b.a.r;

import java.util.ArrayList;

import g.a.a.b.a.d_2;
import g.a.a.b.a.l;

public class f_2 extends ArrayList<d_2> implements l {
    @Override
    public d_2 g() {
        return isEmpty() ? null : get(size() - 1);
    }
}

// Stand-in for DanmakuFlameMaster's IDanmakus (not served): a set of comments.
package g.a.a.b.a;

import java.util.Collection;

public interface l extends Collection<d_2> {
    /** last */
    d_2 g();
}

// Stand-in for DanmakuFlameMaster's SpannedCacheStuffer (not served): see b_2.
package g.a.a.b.a.r;

public class k_2 extends b_2 {
}

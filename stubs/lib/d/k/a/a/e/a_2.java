// Stand-in for SoulPermission's Permission (not served): one permission named in a granted/denied report.
package d.k.a.a.e;

public class a_2 {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }
}

// Stand-in for SoulPermission's Permissions (not served): the permissions asked for together.
package d.k.a.a.e;

public class b_2 {
    public final String[] names;

    private b_2(String[] names) {
        this.names = names;
    }

    /** build */
    public static b_2 b(String... names) {
        return new b_2(names);
    }
}

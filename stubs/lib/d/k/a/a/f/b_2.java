// Stand-in for SoulPermission's CheckRequestPermissionsListener (not served): the answer for several permissions.
package d.k.a.a.f;

import d.k.a.a.e.a_2;

public interface b_2 {
    /** All granted. */
    void b(a_2[] all);

    /** The ones refused. */
    void a(a_2[] denied);
}

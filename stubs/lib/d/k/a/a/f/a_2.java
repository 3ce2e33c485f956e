// Stand-in for SoulPermission's CheckRequestPermissionListener (not served): the answer for one permission.
package d.k.a.a.f;

public interface a_2 {
    void b(d.k.a.a.e.a_2 granted);

    void a(d.k.a.a.e.a_2 denied);
}

// Stand-in for BRVAH 2.9's LoadMoreView (not served): the footer row b_2 shows under the list while more may load.
package d.d.a.a.a.e;

public abstract class a_2 {
    /** Layout of the footer row. */
    public abstract int a();
}

// Stand-in for BRVAH 2.9's LoadMoreView (not served): the footer row BaseQuickAdapter shows under the list while more may load.
package com.chad.library.adapter.base.loadmore;

public abstract class LoadMoreView {
    /** Layout of the footer row. */
    public abstract int getLayoutId();
}

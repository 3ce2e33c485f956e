/*
 * Gives the list adapter a load-more footer built from a stock one-line Android list-item layout.
 */
package app.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/** Load-more footer that shows a blank row. */
public class EmptyView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }
}

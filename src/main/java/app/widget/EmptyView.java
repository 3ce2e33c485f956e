package app.widget;

import d.d.a.a.a.e.a_2;

/** Load-more footer that shows a blank row. */
public class EmptyView extends a_2 {
    @Override
    public int a() {
        return android.R.layout.simple_list_item_1;
    }
}

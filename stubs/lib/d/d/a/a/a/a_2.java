// Stand-in for BRVAH 2.9's BaseMultiItemQuickAdapter (not served): b_2 with one layout per item type.
package d.d.a.a.a;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class a_2<T extends MultiItemEntity, K extends c_2> extends b_2<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public a_2(List<T> data) {
        super(data);
    }

    protected void b0(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    int type(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    int layout(int type) {
        return layouts.get(type);
    }
}

// Stand-in for BRVAH 2.9's BaseMultiItemQuickAdapter (not served): BaseQuickAdapter with one layout per item type.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    int type(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    int layout(int type) {
        // A type never passed to addItemType gives layout 0 here, where the library gives -404.
        return layouts.get(type);
    }
}

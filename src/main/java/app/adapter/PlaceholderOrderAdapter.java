/*
 * Adapter for OrderResultBean.DataBean that passes null to the list-only constructor, so no layout
 * id is given, and binds nothing in convert.
 */
package app.adapter;

import com.zenlanex.djk.bean.OrderResultBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PlaceholderOrderAdapter extends BaseQuickAdapter<OrderResultBean.DataBean, BaseViewHolder> {
    protected PlaceholderOrderAdapter() {
        super(null);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderResultBean.DataBean item) {
    }

}

package app.adapter;

import com.zenlanex.djk.bean.OrderResultBean;

import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

/**
 * Order-result adapter with no layout or data of its own.
 */
public class PlaceholderOrderAdapter extends b_2<OrderResultBean.DataBean, c_2> {
    /**
     * Protected, so only subclasses or classes in app.adapter can create it.
     */
    protected PlaceholderOrderAdapter() {
        super(null);
    }

    @Override
    public void k(c_2 helper, OrderResultBean.DataBean item) {
    }

}

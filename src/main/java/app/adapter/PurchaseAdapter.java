package app.adapter;

import com.zenlanex.djk.bean.PurchaseListBean;

import java.util.List;

import app.util.image.ImageLoader2;
import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

public class PurchaseAdapter extends b_2<PurchaseListBean.DataBean, c_2> {

    public PurchaseAdapter(int layoutResId, List<PurchaseListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, PurchaseListBean.DataBean item) {
        ImageLoader2.load(
                w_2,
                item.getGoods_image(),
                helper.c(2131231136)
        );

        helper.g(2131231792,"订单日期：" + item.getCreatetime());
        // Appending an empty string turns the mobile value into text, so a null value shows as
        // "null" instead of throwing.
        helper.g(2131231748,  item.getMobile()+"");
        helper.g(2131231746,item.getGoods_title());
    }
}

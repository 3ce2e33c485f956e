package app.adapter;

import com.zenlanex.djk.R;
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
                helper.c(R.id.img_thumb)
        );

        helper.g(R.id.tv_time,"订单日期：" + item.getCreatetime());
        // Appending an empty string turns the mobile value into text, so a null value shows as
        // "null" instead of throwing.
        helper.g(R.id.tv_buyer_mobile,  item.getMobile()+"");
        helper.g(R.id.tv_product_name,item.getGoods_title());
    }
}

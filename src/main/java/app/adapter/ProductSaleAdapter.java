package app.adapter;

import com.zenlanex.djk.R;
import android.view.View;

import com.zenlanex.djk.bean.ProductsListBena;

import java.util.List;

import app.util.image.ImageLoader2;
import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

public class ProductSaleAdapter extends b_2<ProductsListBena.DataBean, c_2> {
    public ProductSaleAdapter(int layoutResId, List<ProductsListBena.DataBean> data,String rewardMode) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, ProductsListBena.DataBean item) {
        helper.b(R.id.layout_item);
        ImageLoader2.load(
                w_2,
                item.getImage(),
                helper.c(R.id.img_thumb)
        );
        // The count view is made visible on every bind; example: 5 sales shows "已兑换5件".
        helper.c(R.id.tv_stock).setVisibility(View.VISIBLE);
        helper.g(R.id.tv_name,item.getTitle());
        helper.g(R.id.tv_stock,"已兑换"+item.getSales()+"件");
        // Price is shown without the ￥ prefix that ProductAdapter adds.
        helper.g(R.id.tv_price,item.getPrice());
    }
}

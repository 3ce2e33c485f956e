package app.adapter;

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
        helper.b(2131231226);
        ImageLoader2.load(
                w_2,
                item.getImage(),
                helper.c(2131231136)
        );
        // The count view is made visible on every bind; example: 5 sales shows "已兑换5件".
        helper.c(2131231780).setVisibility(View.VISIBLE);
        helper.g(2131231705,item.getTitle());
        helper.g(2131231780,"已兑换"+item.getSales()+"件");
        // Price is shown without the ￥ prefix that ProductAdapter adds.
        helper.g(2131231737,item.getPrice());
    }
}

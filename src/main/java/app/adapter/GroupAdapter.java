package app.adapter;

import com.zenlanex.djk.R;
import android.widget.ImageView;

import com.zenlanex.djk.bean.ProductsListBena;

import java.util.List;

import app.util.image.ImageLoader2;
import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

public class GroupAdapter extends b_2<ProductsListBena.DataBean, c_2> {

    public GroupAdapter(int layoutResId, List<ProductsListBena.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, ProductsListBena.DataBean item) {

        ImageView imageView = helper.c(R.id.iv_goods);
        // The loader uses the image view's own context rather than the adapter's.
        ImageLoader2.load(
                imageView.getContext(),
                item.getImage(),
                imageView
        );
        helper.g(R.id.tv_name,item.getTitle());
        helper.g(R.id.tv_content,item.getPrice());
        // Example: a join count of 3 shows "有3人正在拼豆".
        helper.g(R.id.tv_join_count,"有"+item.getJoin_group_number()+"人正在拼豆");
        helper.b(R.id.item_shop_buy);
        helper.b(R.id.rly_shop_layout);
    }
}

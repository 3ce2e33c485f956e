package app.adapter;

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

        ImageView imageView = helper.c(2131231149);
        // The loader uses the image view's own context rather than the adapter's.
        ImageLoader2.load(
                imageView.getContext(),
                item.getImage(),
                imageView
        );
        helper.g(2131231705,item.getTitle());
        helper.g(2131231629,item.getPrice());
        // Example: a join count of 3 shows "有3人正在拼豆".
        helper.g(2131231680,"有"+item.getJoin_group_number()+"人正在拼豆");
        helper.b(2131230853);
        helper.b(2131231400);
    }
}

/*
 * Group-buy product rows: cover image, title, price and a sentence with the join count. The buy
 * button and the row area are separate tap targets.
 */
package app.adapter;

import com.zenlanex.djk.R;
import android.widget.ImageView;

import com.zenlanex.djk.bean.ProductsListBena;

import java.util.List;

import app.util.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GroupAdapter extends BaseQuickAdapter<ProductsListBena.DataBean, BaseViewHolder> {

    public GroupAdapter(int layoutResId, List<ProductsListBena.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ProductsListBena.DataBean item) {

        ImageView imageView = helper.getView(R.id.iv_goods);
        // This image loads with the ImageView's own context rather than the adapter's mContext.
        ImageLoader2.load(
                imageView.getContext(),
                item.getImage(),
                imageView
        );
        helper.setText(R.id.tv_name,item.getTitle());
        helper.setText(R.id.tv_content,item.getPrice());
        // The join count sits inside a fixed Chinese sentence. A count of 12 gives 有12人正在拼豆.
        helper.setText(R.id.tv_join_count,"有"+item.getJoin_group_number()+"人正在拼豆");
        // Buy and row taps both reach the item-child click listener, and the host separates them
        // by view id.
        helper.addOnClickListener(R.id.item_shop_buy);
        helper.addOnClickListener(R.id.rly_shop_layout);
    }
}

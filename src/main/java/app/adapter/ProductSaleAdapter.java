/*
 * Exchanged-product rows: thumbnail, title, a sales count and the raw price. Taps on the whole row
 * reach the item-child click listener.
 */
package app.adapter;

import com.zenlanex.djk.R;
import android.view.View;

import com.zenlanex.djk.bean.ProductsListBena;

import java.util.List;

import app.util.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProductSaleAdapter extends BaseQuickAdapter<ProductsListBena.DataBean, BaseViewHolder> {
    public ProductSaleAdapter(int layoutResId, List<ProductsListBena.DataBean> data,String rewardMode) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ProductsListBena.DataBean item) {
        helper.addOnClickListener(R.id.layout_item);
        ImageLoader2.load(
                mContext,
                item.getImage(),
                helper.getView(R.id.img_thumb)
        );
        // The stock label is made visible on every bind before its text is set.
        helper.getView(R.id.tv_stock).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_name,item.getTitle());
        // The count gets a fixed Chinese wrapper: sales 3 shows 已兑换3件. The price below has no
        // currency prefix.
        helper.setText(R.id.tv_stock,"已兑换"+item.getSales()+"件");
        helper.setText(R.id.tv_price,item.getPrice());
    }
}

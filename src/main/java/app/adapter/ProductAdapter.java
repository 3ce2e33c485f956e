/*
 * Product grid rows: thumbnail, title, stock and price, plus two optional labels. The energy text
 * shows only when it is non-empty. The reward coupon text shows only when rewardMode is "1".
 * rewardMode is fixed per adapter at construction, so every row follows the same mode.
 */
package app.adapter;

import com.zenlanex.djk.R;
import android.view.View;

import com.zenlanex.djk.bean.ProductsListBena;

import java.util.List;

import app.util.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProductAdapter extends BaseQuickAdapter<ProductsListBena.DataBean, BaseViewHolder> {
    public String rewardMode;
    public ProductAdapter(int layoutResId, List<ProductsListBena.DataBean> data, String rewardMode) {
        super(layoutResId, data);
        this.rewardMode = rewardMode;
    }

    @Override
    public void convert(BaseViewHolder helper, ProductsListBena.DataBean item) {
        helper.addOnClickListener(R.id.layout_item);
        ImageLoader2.load(
                mContext,
                item.getImage(),
                helper.getView(R.id.img_thumb)
        );
        helper.setText(R.id.tv_name,item.getTitle());
        // Stock and price get fixed Chinese wrappers: stock 5 shows 剩余5件, and price 9.90 shows
        // ￥9.90.
        helper.setText(R.id.tv_stock,"剩余"+item.getStock()+"件");
        helper.setText(R.id.tv_price,"￥"+item.getPrice());

        // Visibility is set in both branches, so a recycled row does not keep the label state of
        // an earlier product.
        if (item.getEnergy_text().isEmpty()){
            helper.getView(R.id.tv_integral).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_integral).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_integral,item.getEnergy_text());
        }

        // Any rewardMode other than "1" hides the coupon label.
        if (rewardMode.equals("1")){
            helper.getView(R.id.tv_num).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_num,item.getReward_coupon_text());
        }else {
            helper.getView(R.id.tv_num).setVisibility(View.GONE);
        }
    }
}

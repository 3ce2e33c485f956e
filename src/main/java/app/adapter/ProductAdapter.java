package app.adapter;

import com.zenlanex.djk.R;
import android.view.View;

import com.zenlanex.djk.bean.ProductsListBena;

import java.util.List;

import app.util.image.ImageLoader2;
import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

public class ProductAdapter extends b_2<ProductsListBena.DataBean, c_2> {
    /**
     * Compared with "1" on every bind, so it must be non-null or binding throws.
     */
    public String rewardMode;
    public ProductAdapter(int layoutResId, List<ProductsListBena.DataBean> data, String rewardMode) {
        super(layoutResId, data);
        this.rewardMode = rewardMode;
    }

    @Override
    public void k(c_2 helper, ProductsListBena.DataBean item) {
        helper.b(R.id.layout_item);
        ImageLoader2.load(
                w_2,
                item.getImage(),
                helper.c(R.id.img_thumb)
        );
        helper.g(R.id.tv_name,item.getTitle());
        helper.g(R.id.tv_stock,"剩余"+item.getStock()+"件");
        helper.g(R.id.tv_price,"￥"+item.getPrice());

        // An empty energy text hides its view; a null value throws instead of hiding it.
        if (item.getEnergy_text().isEmpty()){
            helper.c(R.id.tv_integral).setVisibility(View.GONE);
        }else {
            helper.c(R.id.tv_integral).setVisibility(View.VISIBLE);
            helper.g(R.id.tv_integral,item.getEnergy_text());
        }

        // Only mode "1" shows the reward coupon text; any other mode hides that view, so recycled
        // rows never keep it.
        if (rewardMode.equals("1")){
            helper.c(R.id.tv_num).setVisibility(View.VISIBLE);
            helper.g(R.id.tv_num,item.getReward_coupon_text());
        }else {
            helper.c(R.id.tv_num).setVisibility(View.GONE);
        }
    }
}

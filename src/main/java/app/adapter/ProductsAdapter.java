/*
 * Binds product cards: a rounded image, title, remaining stock and price, a pre-sale tag and title
 * colour chosen by sale method, and a label image chosen by category name.
 */
package app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.ProductsListBena;

import java.util.List;

import app.util.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProductsAdapter extends BaseQuickAdapter<ProductsListBena.DataBean, BaseViewHolder> {

    public ProductsAdapter(int layoutResId, List<ProductsListBena.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder h, ProductsListBena.DataBean item) {
        h.addOnClickListener(R.id.layout_item);
        ImageView iv_param = h.getView(R.id.iv_param);
        ImageLoader2.loadRounded(mContext,item.getImage(),iv_param,5);
        TextView tv_title = h.getView(R.id.tv_name);
        tv_title.setText(item.getTitle());

        // 剩余N件 reads as N remaining; for example, stock 7 gives 剩余7件.
        h.setText(R.id.tv_sale_num,"剩余"+item.getStock()+"件");
        h.setText(R.id.tv_price,"￥"+item.getPrice());
        // pre_sale shows tv_pre_buy with title colour #E1B466, and on_sale hides it with #333333.
        // Any other value leaves both the tag and the colour as the view last had them.
        if (item.getSale_method().equals("pre_sale")){
            h.getView(R.id.tv_pre_buy).setVisibility(View.VISIBLE);
            tv_title.setTextColor(Color.parseColor("#E1B466"));
        }else if (item.getSale_method().equals("on_sale")){
            h.getView(R.id.tv_pre_buy).setVisibility(View.GONE);
            tv_title.setTextColor(Color.parseColor("#333333"));
        }
        ImageView iv_type1 = h.getView(R.id.iv_type1);

        // TextUtils.equals accepts a null category. Names other than 新用户 and VIP reach
        // setImageResource(0), which clears the label image.
        if (TextUtils.equals(item.getCat_name(),"新用户")){
            iv_type1.setImageResource(R.drawable.product_label_new);
        }else if (TextUtils.equals(item.getCat_name(),"VIP")){
            iv_type1.setImageResource(R.drawable.product_label_vip);
        }else {
            iv_type1.setImageResource(0);
        }
    }

}

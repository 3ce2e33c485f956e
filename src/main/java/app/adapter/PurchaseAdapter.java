/*
 * Purchase order rows: the goods image, the order date after a fixed label, the buyer's mobile and
 * the goods title. No tap targets are registered.
 */
package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.PurchaseListBean;

import java.util.List;

import app.util.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PurchaseAdapter extends BaseQuickAdapter<PurchaseListBean.DataBean, BaseViewHolder> {

    public PurchaseAdapter(int layoutResId, List<PurchaseListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PurchaseListBean.DataBean item) {
        ImageLoader2.load(
                mContext,
                item.getGoods_image(),
                helper.getView(R.id.img_thumb)
        );

        helper.setText(R.id.tv_time,"订单日期：" + item.getCreatetime());
        // Appending an empty string turns the value into a String, so the CharSequence overload of
        // setText is used whatever the getter returns.
        helper.setText(R.id.tv_buyer_mobile,  item.getMobile()+"");
        helper.setText(R.id.tv_product_name,item.getGoods_title());
    }
}

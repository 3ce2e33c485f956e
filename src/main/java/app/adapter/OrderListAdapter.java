/*
 * Binds order summary rows: date, status, a score badge, a preview of the order's first item and,
 * for orders with status code noget, shipping controls. Four child views are registered for
 * clicks, so the hosting screen handles their taps through the adapter's child-click listener, and
 * this class only shapes the row.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.OrderListBean;

import java.util.List;

import app.util.TimeUtils;
import app.util.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> {

    public OrderListAdapter(int layoutResId, List<OrderListBean.DataBean> data,String type) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderListBean.DataBean item) {
        helper.addOnClickListener(R.id.layout_item);
        helper.addOnClickListener(R.id.tv_copy_order);
        helper.addOnClickListener(R.id.tv_select_send);
        helper.addOnClickListener(R.id.tv_send_code);
        // The prefix 订单日期 labels the value as the order date. The pattern ends with a space, so
        // the formatted text does too.
        helper.setText(R.id.tv_order_time,"订单日期："+ TimeUtils.format(item.getCreatetime(),"yyyy.MM.dd HH:mm:ss "));
        helper.setText(R.id.tv_status_name,item.getStatus_name());

        if (item.getType().equals("score")) {
            helper.getView(R.id.iv_score).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.iv_score).setVisibility(View.GONE);
        }
        // Only the first entry of the item list is previewed. With a null or empty list, the
        // product views are not set here.
        if (item.getItem() != null && !item.getItem().isEmpty()) {
            OrderListBean.DataBean.ItemBean itemBean = item.getItem().get(0);
            ImageView iv_product_param = helper.getView(R.id.iv_param);
            ImageLoader2.load(mContext,itemBean.getGoods_image(),iv_product_param);
            helper.setText(R.id.tv_product_price,"￥"+itemBean.getGoods_price());
            helper.setText(R.id.tv_product_num,"x"+itemBean.getGoods_num());
            helper.setText(R.id.tv_product_name,itemBean.getGoods_title());
        }
        if (item.getStatus_code().equals("noget")){
            helper.getView(R.id.lll_fahuo).setVisibility(View.VISIBLE);
            helper.getView(R.id.layout_send_code).setVisibility(View.VISIBLE);
            if (item.getExpress_info() != null) {
                // A missing or empty express URL labels the button 复制单号 (copy number). Otherwise
                // the button reads 查看物流 (view logistics) and tv_send_code shows the tracking
                // number.
                if (item.getExpress_info().getExpress_url() == null || item.getExpress_info().getExpress_url().isEmpty()) {
                    helper.setText(R.id.tv_copy_order,"复制单号");
                }else{
                    helper.setText(R.id.tv_copy_order,"查看物流");
                    helper.setText(R.id.tv_send_code,"快递单号:"+item.getExpress_info().getExpress_no());
                }
            }
        }else{
            helper.getView(R.id.lll_fahuo).setVisibility(View.GONE);
            helper.getView(R.id.layout_send_code).setVisibility(View.GONE);
        }
    }
}

/*
 * Lists OrderIndexBean.DataBean entries by order number and colours the status badge according to
 * keywords in the status text.
 */
package app.adapter;

import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.OrderIndexBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderStatusAdapter extends BaseQuickAdapter<OrderIndexBean.DataBean,BaseViewHolder> {

    public OrderStatusAdapter(int layoutResId, List<OrderIndexBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderIndexBean.DataBean item) {
        helper.setText(R.id.tv_order_sn,item.getOrder_sn());
        TextView tv_status = helper.getView(R.id.tv_status);
        tv_status.setText(item.getStatus());
        // The checks run in order. Text containing 成功 (success) gets yellow; otherwise text
        // containing 失败 (failure) gets red; anything else gets red-orange. For example, a string
        // holding both words is yellow.
        if (item.getStatus().contains("成功")){
            tv_status.setBackgroundResource(R.drawable.bg_yellow5);
        }else if (item.getStatus().contains("失败")){
            tv_status.setBackgroundResource(R.drawable.bg_red5);
        }else{
            tv_status.setBackgroundResource(R.drawable.bg_red_orange5);
        }
    }
}

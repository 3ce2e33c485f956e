/*
 * Shows one bill summary per row. Six figures from BillListBean.DataBean fill tv_num1 through
 * tv_num6 in a fixed order: team, invite and task rewards, then recharge, consumed money and
 * consumed coupon. Taps on the whole row reach the item-child click listener.
 */
package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.BillListBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BillListAdapter extends BaseQuickAdapter<BillListBean.DataBean, BaseViewHolder> {

    public BillListAdapter(int layoutResId, List<BillListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BillListBean.DataBean item) {
        helper.addOnClickListener(R.id.layout_item);
        // The time label is set to an empty string on every bind and is not read from the item.
        helper.setText(R.id.tv_time,"");
        helper.setText(R.id.tv_num1,item.getTeam_reward());
        helper.setText(R.id.tv_num2,item.getInvite_reward());
        helper.setText(R.id.tv_num3,item.getTask_reward());
        helper.setText(R.id.tv_num4,item.getRecharge_money());
        helper.setText(R.id.tv_num5,item.getConsume_money());
        helper.setText(R.id.tv_num6,item.getConsume_coupon());
    }
}

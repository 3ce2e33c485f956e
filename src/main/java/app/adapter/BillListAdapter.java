package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.BillListBean;

import java.util.List;

import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

public class BillListAdapter extends b_2<BillListBean.DataBean, c_2> {

    public BillListAdapter(int layoutResId, List<BillListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, BillListBean.DataBean item) {
        helper.b(R.id.layout_item);
        // The time field is always cleared to empty text here; the six amount fields below come
        // straight from the item.
        helper.g(R.id.tv_time,"");
        helper.g(R.id.tv_num1,item.getTeam_reward());
        helper.g(R.id.tv_num2,item.getInvite_reward());
        helper.g(R.id.tv_num3,item.getTask_reward());
        helper.g(R.id.tv_num4,item.getRecharge_money());
        helper.g(R.id.tv_num5,item.getConsume_money());
        helper.g(R.id.tv_num6,item.getConsume_coupon());
    }
}

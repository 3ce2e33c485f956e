package app.adapter;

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
        helper.b(2131231226);
        // The time field is always cleared to empty text here; the six amount fields below come
        // straight from the item.
        helper.g(2131231792,"");
        helper.g(2131231713,item.getTeam_reward());
        helper.g(2131231714,item.getInvite_reward());
        helper.g(2131231715,item.getTask_reward());
        helper.g(2131231716,item.getRecharge_money());
        helper.g(2131231717,item.getConsume_money());
        helper.g(2131231718,item.getConsume_coupon());
    }
}

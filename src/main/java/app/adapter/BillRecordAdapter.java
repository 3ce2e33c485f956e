package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.BillDetailListBean;

import java.util.List;

import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

/**
 * Bill record rows; the rebate goes into tv_yong and the time shown is the pay time.
 */
public class BillRecordAdapter extends b_2<BillDetailListBean.DataBean, c_2> {

    public BillRecordAdapter(int layoutResId, List<BillDetailListBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    public void k(c_2 helper, BillDetailListBean.DataBean item) {
        helper.g(R.id.tv_title,item.getTitle());
        helper.g(R.id.tv_status,item.getStatus());
        helper.g(R.id.tv_money,item.getMoney());
        helper.g(R.id.tv_yong,item.getRebate());
        // Uses pay_time, not createtime as the other bill adapter does.
        helper.g(R.id.tv_order_time,item.getPay_time());
    }
}

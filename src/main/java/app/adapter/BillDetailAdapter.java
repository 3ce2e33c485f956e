package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.BillDetailListBean;

import java.util.List;

import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

/**
 * 说明:收支明细列表
 */
public class BillDetailAdapter extends b_2<BillDetailListBean.DataBean, c_2> {

    public BillDetailAdapter(int layoutResId, List<BillDetailListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, BillDetailListBean.DataBean item) {
        // Each row shows number, memo and creation time as returned, with no formatting or null
        // handling.
        helper.g(R.id.tv_money,item.getNumber());
        helper.g(R.id.tv_memo,item.getMemo());
        helper.g(R.id.tv_time,item.getCreatetime());
    }
}

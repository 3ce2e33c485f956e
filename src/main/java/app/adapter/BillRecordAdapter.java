/*
 * Fills each row with a BillDetailListBean.DataBean's title, status, money, rebate and pay time.
 * It reads different getters of the same bean than BillDetailAdapter2 and adds no listeners or
 * view logic.
 */
package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.BillDetailListBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BillRecordAdapter extends BaseQuickAdapter<BillDetailListBean.DataBean, BaseViewHolder> {

    public BillRecordAdapter(int layoutResId, List<BillDetailListBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(BaseViewHolder helper, BillDetailListBean.DataBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_status,item.getStatus());
        // Each value is set as given by the bean, with no formatting applied here.
        helper.setText(R.id.tv_money,item.getMoney());
        helper.setText(R.id.tv_yong,item.getRebate());
        helper.setText(R.id.tv_order_time,item.getPay_time());
    }
}

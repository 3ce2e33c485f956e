/*
 * Each row copies the entry's amount, memo and creation time straight from the bean, without
 * formatting. The rows have no tap targets, so the list is display-only.
 */
package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.BillDetailListBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 说明:收支明细列表
 */
public class BillDetailAdapter extends BaseQuickAdapter<BillDetailListBean.DataBean, BaseViewHolder> {

    public BillDetailAdapter(int layoutResId, List<BillDetailListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BillDetailListBean.DataBean item) {
        // The amount string goes in as given, so any sign or decimals come from the bean.
        helper.setText(R.id.tv_money,item.getNumber());
        helper.setText(R.id.tv_memo,item.getMemo());
        helper.setText(R.id.tv_time,item.getCreatetime());
    }
}

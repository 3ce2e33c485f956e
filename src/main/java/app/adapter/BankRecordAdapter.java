/*
 * Fills one row per BankapsBean.RecordBean with its name and address text. The whole row
 * (layout_item) is registered, so row taps reach the adapter's item-child click listener.
 */
package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.BankapsBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BankRecordAdapter extends BaseQuickAdapter<BankapsBean.RecordBean, BaseViewHolder> {

    public BankRecordAdapter(int layoutResId, List<BankapsBean.RecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BankapsBean.RecordBean item) {
        helper.addOnClickListener(R.id.layout_item);
        helper.setText(R.id.tv_name,item.getLName());
        helper.setText(R.id.tv_addr,item.getAddr());
    }
}

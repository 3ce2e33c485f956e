package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.BankapsBean;

import java.util.List;

import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

/**
 * Lists bank record entries, showing each record's name and address from the RecordBean fields.
 */
public class BankRecordAdapter extends b_2<BankapsBean.RecordBean, c_2> {

    public BankRecordAdapter(int layoutResId, List<BankapsBean.RecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, BankapsBean.RecordBean item) {
        helper.b(R.id.layout_item);
        helper.g(R.id.tv_name,item.getLName());
        helper.g(R.id.tv_addr,item.getAddr());
    }
}

package app.adapter;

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
        helper.b(2131231226);
        helper.g(2131231705,item.getLName());
        helper.g(2131231610,item.getAddr());
    }
}

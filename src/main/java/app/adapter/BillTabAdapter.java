package app.adapter;

import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.BillDetailTabBean;

import java.util.List;

import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

/**
 * 说明:收支明细 tab
 */
public class BillTabAdapter extends b_2<BillDetailTabBean.DataBean, c_2> {

    public BillTabAdapter(int layoutResId, List<BillDetailTabBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, BillDetailTabBean.DataBean item) {
        helper.b(R.id.tv_name);

        TextView textView = (TextView) helper.c(R.id.tv_name);
        textView.setText(item.getName());
        // Every bind restyles the tab from isSelect alone: selected tabs get white text and the
        // first background, others the other pair.
        if (item.isSelect()){
            textView.setTextColor(w_2.getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.bg_tab_selected);
        }else {
            textView.setTextColor(w_2.getResources().getColor(R.color.tab_unselected));
            textView.setBackgroundResource(R.drawable.bg_tab_normal);
        }
    }
}

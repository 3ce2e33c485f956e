/*
 * Renders tabs as text chips. The selected state lives only in each bean's isSelect flag, so a tab
 * change shows up only after the host updates those flags and refreshes the adapter.
 */
package app.adapter;

import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.BillDetailTabBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 说明:收支明细 tab
 */
public class BillTabAdapter extends BaseQuickAdapter<BillDetailTabBean.DataBean, BaseViewHolder> {

    public BillTabAdapter(int layoutResId, List<BillDetailTabBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BillDetailTabBean.DataBean item) {
        // Tapping the label reaches the adapter's item-child click listener, where the host can
        // react to the chosen tab.
        helper.addOnClickListener(R.id.tv_name);

        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        // A selected tab gets white text on bg_tab_selected, others tab_unselected text on
        // bg_tab_normal. Both branches set color and background, so recycled chips carry no stale
        // style.
        if (item.isSelect()){
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.bg_tab_selected);
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.tab_unselected));
            textView.setBackgroundResource(R.drawable.bg_tab_normal);
        }
    }
}

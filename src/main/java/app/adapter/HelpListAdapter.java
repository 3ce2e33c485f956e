/*
 * Shows each HelpListBean.DataBean title as a clickable row name.
 */
package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.HelpListBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HelpListAdapter extends BaseQuickAdapter<HelpListBean.DataBean, BaseViewHolder> {
    public HelpListAdapter(int resId, List<HelpListBean.DataBean> data) {
        super(resId, data);

    }

    @Override
    public void convert(BaseViewHolder helper, HelpListBean.DataBean item) {
        // Registering tv_name sends its taps to the adapter's item-child click listener, where the
        // caller receives the row position.
        helper.addOnClickListener(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getTitle());
    }
}

/*
 * Reward record rows, display-only: the memo fills tv_name, the money fills tv_num and the
 * creation time fills tv_time. All values go in unformatted.
 */
package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.ZhuanYuEJiangLiBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ZhuanYuAdapter extends BaseQuickAdapter<ZhuanYuEJiangLiBean, BaseViewHolder> {

    public ZhuanYuAdapter(int layoutResId, List<ZhuanYuEJiangLiBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ZhuanYuEJiangLiBean item) {
        helper.setText(R.id.tv_name,item.getMemo());
        helper.setText(R.id.tv_num,item.getMoney());
        helper.setText(R.id.tv_time,item.getCreatetime());
    }
}

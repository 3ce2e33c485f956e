/*
 * Binds one BillDetailListBean.DataBean per list row, putting memo, amount and creation time into
 * text views and blanking the status area.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.BillDetailListBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BillDetailAdapter2 extends BaseQuickAdapter<BillDetailListBean.DataBean, BaseViewHolder> {

    public BillDetailAdapter2(int layoutResId, List<BillDetailListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, BillDetailListBean.DataBean item) {
        holder.setText(R.id.tv_memo,item.getMemo());
        holder.setText(R.id.tv_money,item.getNumber());
        holder.setText(R.id.tv_order_time,item.getCreatetime());
        // The status text and the tv_tag view are reset on every bind, so a recycled row never
        // keeps a status or tag from another item.
        holder.setText(R.id.tv_status,"");
        TextView tv_status = holder.getView(R.id.tv_tag);
        tv_status.setVisibility(View.GONE);
    }
}

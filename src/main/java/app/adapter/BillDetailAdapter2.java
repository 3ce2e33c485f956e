package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.BillDetailListBean;

import java.util.List;

import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

/**
 * Bill rows that show memo, amount and time, with the status text blanked and the tag hidden.
 */
public class BillDetailAdapter2 extends b_2<BillDetailListBean.DataBean, c_2> {

    public BillDetailAdapter2(int layoutResId, List<BillDetailListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 holder, BillDetailListBean.DataBean item) {
        holder.g(R.id.tv_memo,item.getMemo());
        holder.g(R.id.tv_money,item.getNumber());
        holder.g(R.id.tv_order_time,item.getCreatetime());
        // Both status views are reset on every bind, so no row shows a status or tag.
        holder.g(R.id.tv_status,"");
        // Despite its name, this variable holds the tv_tag view, not tv_status.
        TextView tv_status = holder.c(R.id.tv_tag);
        tv_status.setVisibility(View.GONE);
    }
}

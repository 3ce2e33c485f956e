/*
 * Lists give records with memo, coupon amount, time and status text. A remark line appears only
 * when the record has remark text.
 */
package app.adapter;

import com.zenlanex.djk.R;
import android.view.View;
import android.widget.TextView;

import com.zenlanex.djk.bean.GiveListBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GiveAdapter extends BaseQuickAdapter<GiveListBean.DataBean, BaseViewHolder> {
    public GiveAdapter(int layoutResId, List<GiveListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GiveListBean.DataBean item) {
        helper.setText(R.id.tv_memo,item.getMemo());
        helper.setText(R.id.tv_money,item.getCoupon());
        helper.setText(R.id.tv_time,item.getCreatetime());
        helper.setText(R.id.tv_status,item.getStatus());
        TextView textView = helper.getView(R.id.tv_remark);
        // An empty remark sets GONE, so the line takes no space. A non-empty one sets VISIBLE
        // again, which matters because a recycled row may have been hidden for an earlier item.
        if (item.getRemark().isEmpty()){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getRemark());
        }
    }
}

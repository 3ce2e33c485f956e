package app.adapter;

import com.zenlanex.djk.R;
import android.view.View;
import android.widget.TextView;

import com.zenlanex.djk.bean.GiveListBean;

import java.util.List;

import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

public class GiveAdapter extends b_2<GiveListBean.DataBean, c_2> {
    public GiveAdapter(int layoutResId, List<GiveListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, GiveListBean.DataBean item) {
        helper.g(R.id.tv_memo,item.getMemo());
        helper.g(R.id.tv_money,item.getCoupon());
        helper.g(R.id.tv_time,item.getCreatetime());
        helper.g(R.id.tv_status,item.getStatus());
        TextView textView = (TextView) helper.c(R.id.tv_remark);
        // An empty remark hides its view, a non-empty one shows it; setting both ways keeps
        // recycled rows correct. A null remark throws.
        if (item.getRemark().isEmpty()){
            textView.setVisibility(View.GONE);
        }else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getRemark());
        }
    }
}

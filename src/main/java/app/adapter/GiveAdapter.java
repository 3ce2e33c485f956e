package app.adapter;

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
        helper.g(2131231691,item.getMemo());
        helper.g(2131231693,item.getCoupon());
        helper.g(2131231792,item.getCreatetime());
        helper.g(2131231776,item.getStatus());
        TextView textView = (TextView) helper.c(2131231759);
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

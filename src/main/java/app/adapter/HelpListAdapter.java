package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.HelpListBean;

import java.util.List;

import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

/**
 * Help entries listed by title alone.
 */
public class HelpListAdapter extends b_2<HelpListBean.DataBean, c_2> {
    public HelpListAdapter(int resId, List<HelpListBean.DataBean> data) {
        super(resId, data);

    }

    @Override
    public void k(c_2 helper, HelpListBean.DataBean item) {
        // tv_name is the only view bound for a help entry; it gets the title.
        helper.b(R.id.tv_name);
        helper.g(R.id.tv_name, item.getTitle());
    }
}

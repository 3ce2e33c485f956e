package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.ZhuanYuEJiangLiBean;

import java.util.List;

import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

/**
 * Each row shows an entry's memo, money and creation time exactly as the bean returns them.
 */
public class ZhuanYuAdapter extends b_2<ZhuanYuEJiangLiBean, c_2> {

    public ZhuanYuAdapter(int layoutResId, List<ZhuanYuEJiangLiBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, ZhuanYuEJiangLiBean item) {
        helper.g(R.id.tv_name,item.getMemo());
        helper.g(R.id.tv_num,item.getMoney());
        helper.g(R.id.tv_time,item.getCreatetime());
    }
}

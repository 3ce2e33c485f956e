package app.adapter;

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
        helper.g(2131231705,item.getMemo());
        helper.g(2131231712,item.getMoney());
        helper.g(2131231792,item.getCreatetime());
    }
}

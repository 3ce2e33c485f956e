package app.adapter;

import com.zenlanex.djk.bean.PreSaleListBean;

import java.util.List;

import app.util.image.ImageLoader2;
import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

/**
 * Binds one pre-sale entry per row; the avatar, nickname, creation time and status text are taken
 * straight from the item.
 */
public class PreSaleAdapter extends b_2<PreSaleListBean, c_2> {

    public PreSaleAdapter(int layoutResId, List<PreSaleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, PreSaleListBean item) {
        ImageLoader2.load(
                w_2,
                item.getAvatar(),
                helper.c(2131231117)
        );
        helper.g(2131231705,item.getNickname());
        helper.g(2131231792,item.getCreatetime());
        helper.g(2131231776,item.getStatus_text());
    }
}

package app.adapter;

import com.zenlanex.djk.R;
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
                helper.c(R.id.imgAvatar)
        );
        helper.g(R.id.tv_name,item.getNickname());
        helper.g(R.id.tv_time,item.getCreatetime());
        helper.g(R.id.tv_status,item.getStatus_text());
    }
}

package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.GuaWinBean;

import java.util.List;

import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

/**
 * Rows show two description lines and a time; viewType picks the left image: 1 or 2 only.
 */
public class GuaWinAdapter extends b_2<GuaWinBean, c_2> {

    public int viewType;

    public GuaWinAdapter(int layoutResId, List<GuaWinBean> data,int viewType) {
        super(layoutResId, data);
        this.viewType = viewType;
    }

    @Override
    public void k(c_2 h, GuaWinBean item) {
        h.g(R.id.tv_content,item.getDesc1()+"\n"+item.getDesc2());
        h.g(R.id.tv_order_time,item.getCreatetime());
        // Any viewType other than 1 or 2 leaves iv_left_img untouched.
        if (viewType == 1){
            h.f(R.id.iv_left_img, R.drawable.bg_draw_yellow);
        }else if (viewType == 2){
            h.f(R.id.iv_left_img, R.drawable.icon_tixian_win);
        }
    }
}

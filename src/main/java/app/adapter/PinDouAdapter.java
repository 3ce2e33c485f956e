package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.PinDouBean;

import java.util.List;

import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

/**
 * Participant rows; viewType 0 shows user name, 1 shows mobile.
 */
public class PinDouAdapter extends b_2<PinDouBean, c_2> {

    public int viewType;

    public PinDouAdapter(int layoutResId,List<PinDouBean> data,int viewType) {
        super(layoutResId, data);
        this.viewType = viewType;
    }

    @Override
    public void k(c_2 h, PinDouBean item) {
        // Any other viewType leaves tv_user untouched.
        if (viewType == 0) {
            h.g(R.id.tv_user,"参与拼豆："+item.getUser_name());
        }else if (viewType == 1){
            h.g(R.id.tv_user,"参与拼豆："+item.getMobile());
        }
        // The empty-string prefix turns the value into text before it is passed on.
        h.g(R.id.tv_order_time,""+item.getAddtime());

        h.g(R.id.tv_yaoqing_count,""+item.getJoin_count());
    }
}

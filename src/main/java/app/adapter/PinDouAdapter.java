/*
 * Lists PinDouBean participants. viewType 0 labels each row with the user name and 1 with the
 * mobile; any other value leaves tv_user unset.
 */
package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.PinDouBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PinDouAdapter extends BaseQuickAdapter<PinDouBean, BaseViewHolder> {

    public int viewType;

    public PinDouAdapter(int layoutResId,List<PinDouBean> data,int viewType) {
        super(layoutResId, data);
        this.viewType = viewType;
    }

    @Override
    public void convert(BaseViewHolder h, PinDouBean item) {
        if (viewType == 0) {
            h.setText(R.id.tv_user,"参与拼豆："+item.getUser_name());
        }else if (viewType == 1){
            h.setText(R.id.tv_user,"参与拼豆："+item.getMobile());
        }
        // Prefixing an empty string turns the value into a String, so the CharSequence setText
        // overload is used rather than one taking a resource id.
        h.setText(R.id.tv_order_time,""+item.getAddtime());

        h.setText(R.id.tv_yaoqing_count,""+item.getJoin_count());
    }
}

/*
 * Binds GuaWinBean rows, joining the two description strings on separate lines and choosing the
 * left icon from the viewType set at construction.
 */
package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.GuaWinBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GuaWinAdapter extends BaseQuickAdapter<GuaWinBean, BaseViewHolder> {

    public int viewType;

    public GuaWinAdapter(int layoutResId, List<GuaWinBean> data,int viewType) {
        super(layoutResId, data);
        this.viewType = viewType;
    }

    @Override
    public void convert(BaseViewHolder h, GuaWinBean item) {
        h.setText(R.id.tv_content,item.getDesc1()+"\n"+item.getDesc2());
        h.setText(R.id.tv_order_time,item.getCreatetime());
        // Only viewType 1 and 2 set an icon. Any other value leaves iv_left_img showing whatever
        // it already held.
        if (viewType == 1){
            h.setImageResource(R.id.iv_left_img, R.drawable.bg_draw_yellow);
        }else if (viewType == 2){
            h.setImageResource(R.id.iv_left_img, R.drawable.icon_tixian_win);
        }
    }
}

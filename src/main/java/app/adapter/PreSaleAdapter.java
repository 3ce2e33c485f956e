/*
 * Each pre-sale record row shows the avatar loaded through ImageLoader2, the nickname, the
 * creation time and the status text. No child views are registered for taps.
 */
package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.PreSaleListBean;

import java.util.List;

import app.util.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PreSaleAdapter extends BaseQuickAdapter<PreSaleListBean, BaseViewHolder> {

    public PreSaleAdapter(int layoutResId, List<PreSaleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PreSaleListBean item) {
        // helper.getView is generic, so its result is passed as the loader's view type without a
        // cast.
        ImageLoader2.load(
                mContext,
                item.getAvatar(),
                helper.getView(R.id.imgAvatar)
        );
        helper.setText(R.id.tv_name,item.getNickname());
        helper.setText(R.id.tv_time,item.getCreatetime());
        helper.setText(R.id.tv_status,item.getStatus_text());
    }
}

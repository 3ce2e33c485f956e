/*
 * Top-level type chips. Each chip is sized from a 35 value, styled from the bean's isSelect flag,
 * and sends label taps to the item-child click listener.
 */
package app.adapter;

import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.TopTypeBean;

import java.util.List;

import app.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TopTypeAdapter extends BaseQuickAdapter<TopTypeBean, BaseViewHolder> {

    public TopTypeAdapter(int layoutResId, List<TopTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TopTypeBean item) {

        helper.addOnClickListener(R.id.tv_name);

        TextView textView = helper.getView(R.id.tv_name);
        // setHeight takes pixels; the 35 first passes through DensityUtils.dp2px with the context.
        textView.setHeight(DensityUtils.dp2px(mContext,35.0F));
        textView.setText(item.getName());
        // Selected chips get white text on bg_tab_selected, others black on bg_tab_normal. Both
        // are set every time so recycled chips match their bean.
        if (item.isSelect()){
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.bg_tab_selected);
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
            textView.setBackgroundResource(R.drawable.bg_tab_normal);
        }
    }
}

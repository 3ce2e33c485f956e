/*
 * Shows college category chips. Each chip is sized from a 40 value, is styled from the bean's
 * isSelect flag, and sends label taps to the item-child click listener.
 */
package app.adapter;

import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.CollegeTypeBean;

import java.util.List;

import app.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CollegeTypeAdapter extends BaseQuickAdapter<CollegeTypeBean, BaseViewHolder> {

    public CollegeTypeAdapter(int layoutResId, List<CollegeTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CollegeTypeBean item) {

        helper.addOnClickListener(R.id.tv_name);

        TextView textView = helper.getView(R.id.tv_name);
        // setHeight takes pixels; the 40 first passes through DensityUtils.dp2px with the context.
        textView.setHeight(DensityUtils.dp2px(mContext,40.0F));
        textView.setText(item.getName());
        // Selected chips get white text on bg_tab_selected, others black on bg_tab_normal. Both
        // are set every time so a reused chip shows the right state.
        if (item.isSelect()){
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.bg_tab_selected);
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
            textView.setBackgroundResource(R.drawable.bg_tab_normal);
        }
    }
}

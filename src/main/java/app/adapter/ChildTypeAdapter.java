/*
 * Shows subcategory chips. Each chip is given a fixed height from a 35 value, is styled from the
 * bean's isSelect flag, and sends taps on rly_type to the item-child click listener.
 */
package app.adapter;

import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.ProductsTypeBean;

import java.util.List;

import app.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ChildTypeAdapter extends BaseQuickAdapter<ProductsTypeBean.ChildrenBean, BaseViewHolder> {
    public ChildTypeAdapter(int layoutResId, List<ProductsTypeBean.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ProductsTypeBean.ChildrenBean item) {
        helper.addOnClickListener(R.id.rly_type);
        TextView textView = helper.getView(R.id.tv_name);
        // setHeight takes pixels; the 35 first passes through DensityUtils.dp2px with the context.
        textView.setHeight(DensityUtils.dp2px(mContext,35.0F));
        textView.setText(item.getName());
        // Selected chips get white text on bg_tab_selected, others black on bg_tab_normal. Setting
        // both in each branch keeps recycled chips from showing an old selection.
        if (item.isSelect()){
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.bg_tab_selected);
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
            textView.setBackgroundResource(R.drawable.bg_tab_normal);
        }
    }
}

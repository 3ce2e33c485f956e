package app.adapter;

import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.ProductsTypeBean;

import java.util.List;

import app.util.DensityUtils;
import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

public class ChildTypeAdapter extends b_2<ProductsTypeBean.ChildrenBean, c_2> {
    public ChildTypeAdapter(int layoutResId, List<ProductsTypeBean.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, ProductsTypeBean.ChildrenBean item) {
        helper.b(R.id.rly_type);
        TextView textView = (TextView) helper.c(R.id.tv_name);
        // Height is reset on every bind, so a recycled row never keeps another height.
        textView.setHeight(DensityUtils.dp2px(w_2,35.0F));
        textView.setText(item.getName());
        // Selection alone decides the style: selected rows get white text and the first
        // background, others black text and the second.
        if (item.isSelect()){
            textView.setTextColor(w_2.getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.bg_tab_selected);
        }else {
            textView.setTextColor(w_2.getResources().getColor(R.color.black));
            textView.setBackgroundResource(R.drawable.bg_tab_normal);
        }
    }
}

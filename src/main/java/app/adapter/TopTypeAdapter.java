package app.adapter;

import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.TopTypeBean;

import java.util.List;

import app.util.DensityUtils;
import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

public class TopTypeAdapter extends b_2<TopTypeBean, c_2> {

    public TopTypeAdapter(int layoutResId, List<TopTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, TopTypeBean item) {

        helper.b(R.id.tv_name);

        TextView textView = (TextView) helper.c(R.id.tv_name);
        // Height is reset on each bind, so a recycled row never keeps another height.
        textView.setHeight(DensityUtils.dp2px(w_2,35.0F));
        textView.setText(item.getName());
        // Selection alone decides the style: white text and first background when selected, black
        // text and second otherwise.
        if (item.isSelect()){
            textView.setTextColor(w_2.getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.bg_tab_selected);
        }else {
            textView.setTextColor(w_2.getResources().getColor(R.color.black));
            textView.setBackgroundResource(R.drawable.bg_tab_normal);
        }
    }
}

package app.adapter;

import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.CollegeTypeBean;

import java.util.List;

import app.util.DensityUtils;
import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

public class CollegeTypeAdapter extends b_2<CollegeTypeBean, c_2> {

    public CollegeTypeAdapter(int layoutResId, List<CollegeTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, CollegeTypeBean item) {

        helper.b(R.id.tv_name);

        TextView textView = (TextView) helper.c(R.id.tv_name);
        // Height is reset on each bind, here from 40.0F rather than the 35.0F used by the other
        // type adapters.
        textView.setHeight(DensityUtils.dp2px(w_2,40.0F));
        textView.setText(item.getName());
        // Selected rows get white text and the first background; others get black text and the
        // second.
        if (item.isSelect()){
            textView.setTextColor(w_2.getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.bg_tab_selected);
        }else {
            textView.setTextColor(w_2.getResources().getColor(R.color.black));
            textView.setBackgroundResource(R.drawable.bg_tab_normal);
        }
    }
}

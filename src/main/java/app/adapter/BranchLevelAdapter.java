package app.adapter;

import android.widget.LinearLayout;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.BranchLevelBean;

import java.util.List;

import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

public class BranchLevelAdapter extends b_2<BranchLevelBean.DataBean, c_2> {

    public BranchLevelAdapter(int layoutResId, List<BranchLevelBean.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    public void k(c_2 helper, BranchLevelBean.DataBean item) {
        helper.g(R.id.tv_name,item.getName());
        // Turns literal backslash-n sequences in the condition text into real line breaks, so
        // "a\nb" shows on two lines.
        helper.g(R.id.tv_cond,item.getCond().replace("\\n","\n"));
        helper.g(R.id.tv_cond_self,item.getCond_self());

        LinearLayout linearLayout = helper.c(R.id.layout_item);
        // Odd layout positions get white, even ones the line color, giving alternating row
        // backgrounds.
        if (helper.getLayoutPosition() % 2 == 1){
            linearLayout.setBackgroundColor(w_2.getResources().getColor(R.color.white));
        }else {
            linearLayout.setBackgroundColor(w_2.getResources().getColor(R.color.line_color));
        }
    }
}

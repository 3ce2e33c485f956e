/*
 * Lists level rows with a name, the condition text and the user's own standing. Row backgrounds
 * alternate by layout position.
 */
package app.adapter;

import android.widget.LinearLayout;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.BranchLevelBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BranchLevelAdapter extends BaseQuickAdapter<BranchLevelBean.DataBean, BaseViewHolder> {

    public BranchLevelAdapter(int layoutResId, List<BranchLevelBean.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    public void convert(BaseViewHolder helper, BranchLevelBean.DataBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // The two-character sequence backslash-n in the condition becomes a real line break. For
        // example, the text a\nb in the data renders as two lines.
        helper.setText(R.id.tv_cond,item.getCond().replace("\\n","\n"));
        helper.setText(R.id.tv_cond_self,item.getCond_self());

        LinearLayout linearLayout = helper.getView(R.id.layout_item);
        // Odd positions (1, 3, 5…) get white and even positions (0, 2, 4…) get line_color, which
        // produces alternating stripes.
        if (helper.getLayoutPosition() % 2 == 1){
            linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }else {
            linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.line_color));
        }
    }
}

/*
 * Team member rows: mobile, type label, a vip/first ratio and join time. The type label's
 * background is chosen by exact string match on the type.
 */
package app.adapter;

import com.zenlanex.djk.R;
import android.widget.TextView;

import com.zenlanex.djk.bean.TeamManagerBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TeamMemberAdapter extends BaseQuickAdapter<TeamManagerBean.JuniorListBean, BaseViewHolder> {

    public TeamMemberAdapter(int layoutResId, List<TeamManagerBean.JuniorListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TeamManagerBean.JuniorListBean item) {
        helper.setText(R.id.tv_phone,item.getMobile());
        helper.setText(R.id.tv_type,item.getType());
        // The two counts are joined with a slash: a vip count of 3 and a first count of 10 show
        // 3/10.
        helper.setText(R.id.tv_direct,item.getVip_num()+"/"+item.getFirst_num());
        helper.setText(R.id.tv_time,item.getJointime());

        TextView textView = helper.getView(R.id.tv_type);
        // Only the exact string 游客 gets bg_type_guest. "VIP" and every other type value use
        // bg_type_vip.
        if (item.getType().equals("游客")){
            textView.setBackgroundResource(R.drawable.bg_type_guest);
        }else if (item.getType().equals("VIP")){
            textView.setBackgroundResource(R.drawable.bg_type_vip);
        }else {
            textView.setBackgroundResource(R.drawable.bg_type_vip);
        }
    }
}

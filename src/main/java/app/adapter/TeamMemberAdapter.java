package app.adapter;

import com.zenlanex.djk.R;
import android.widget.TextView;

import com.zenlanex.djk.bean.TeamManagerBean;

import java.util.List;

import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

public class TeamMemberAdapter extends b_2<TeamManagerBean.JuniorListBean, c_2> {

    public TeamMemberAdapter(int layoutResId, List<TeamManagerBean.JuniorListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, TeamManagerBean.JuniorListBean item) {
        helper.g(R.id.tv_phone,item.getMobile());
        helper.g(R.id.tv_type,item.getType());
        helper.g(R.id.tv_direct,item.getVip_num()+"/"+item.getFirst_num());
        helper.g(R.id.tv_time,item.getJointime());

        TextView textView = (TextView) helper.c(R.id.tv_type);
        // Only the exact type "游客" gets the first background; "VIP" and every other value share
        // the second. A null type throws.
        if (item.getType().equals("游客")){
            textView.setBackgroundResource(R.drawable.bg_type_guest);
        }else if (item.getType().equals("VIP")){
            textView.setBackgroundResource(R.drawable.bg_type_vip);
        }else {
            textView.setBackgroundResource(R.drawable.bg_type_vip);
        }
    }
}

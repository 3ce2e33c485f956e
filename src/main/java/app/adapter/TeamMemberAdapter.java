package app.adapter;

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
        helper.g(2131231735,item.getMobile());
        helper.g(2131231805,item.getType());
        helper.g(2131231642,item.getVip_num()+"/"+item.getFirst_num());
        helper.g(2131231792,item.getJointime());

        TextView textView = (TextView) helper.c(2131231805);
        // Only the exact type "游客" gets the first background; "VIP" and every other value share
        // the second. A null type throws.
        if (item.getType().equals("游客")){
            textView.setBackgroundResource(2131165572);
        }else if (item.getType().equals("VIP")){
            textView.setBackgroundResource(2131165566);
        }else {
            textView.setBackgroundResource(2131165566);
        }
    }
}

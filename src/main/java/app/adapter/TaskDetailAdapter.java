package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.TaskDetailListBean;

import java.util.List;

import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

public class TaskDetailAdapter extends b_2<TaskDetailListBean, c_2> {

    public TaskDetailAdapter(int layoutResId, List<TaskDetailListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, TaskDetailListBean item) {
        // Every field is set to empty text, so rows show nothing from the item itself.
        helper.g(R.id.tv_phone,"");
        helper.g(R.id.tv_name,"");
        helper.g(R.id.tv_source,"");
        helper.g(R.id.tv_today,"");
        helper.g(R.id.tv_income,"");
        helper.g(R.id.tv_time,"");
    }
}

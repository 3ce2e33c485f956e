package app.adapter;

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
        helper.g(2131231735,"");
        helper.g(2131231705,"");
        helper.g(2131231775,"");
        helper.g(2131231802,"");
        helper.g(2131231665,"");
        helper.g(2131231792,"");
    }
}

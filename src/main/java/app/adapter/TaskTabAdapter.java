package app.adapter;

import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.TaskDetailTabBean;

import java.util.List;

import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

/**
 * 说明:任务明细 tab
 */
public class TaskTabAdapter extends b_2<TaskDetailTabBean, c_2> {

    public TaskTabAdapter(int layoutResId, List<TaskDetailTabBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, TaskDetailTabBean item) {
        helper.b(R.id.tv_name);

        TextView textView = (TextView) helper.c(R.id.tv_name);
        textView.setText(item.getName());
        // Only the text color follows selection; unlike the other tab adapters, the background is
        // never set here.
        if (item.isSelect()){
            textView.setTextColor(w_2.getResources().getColor(R.color.black));
        }else {
            textView.setTextColor(w_2.getResources().getColor(R.color.text_gray));
        }
    }
}

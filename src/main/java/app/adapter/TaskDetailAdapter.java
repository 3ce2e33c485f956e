/*
 * Binds task detail rows by clearing six text views (phone, name, source, today, income, time) to
 * empty strings. No field of the TaskDetailListBean item is read.
 */
package app.adapter;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.TaskDetailListBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TaskDetailAdapter extends BaseQuickAdapter<TaskDetailListBean, BaseViewHolder> {

    public TaskDetailAdapter(int layoutResId, List<TaskDetailListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskDetailListBean item) {
        // Every label is reset on each bind, so a recycled row shows no text from a previous bind.
        helper.setText(R.id.tv_phone,"");
        helper.setText(R.id.tv_name,"");
        helper.setText(R.id.tv_source,"");
        helper.setText(R.id.tv_today,"");
        helper.setText(R.id.tv_income,"");
        helper.setText(R.id.tv_time,"");
    }
}

/*
 * Task tabs as plain text labels. The selected state is shown only by text color, black when
 * isSelect is true and text_gray otherwise, with no background change. Label taps reach the
 * item-child click listener.
 */
package app.adapter;

import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.TaskDetailTabBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 说明:任务明细 tab
 */
public class TaskTabAdapter extends BaseQuickAdapter<TaskDetailTabBean, BaseViewHolder> {

    public TaskTabAdapter(int layoutResId, List<TaskDetailTabBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskDetailTabBean item) {
        // The host handles this tap and must update the beans' isSelect flags and refresh for the
        // color change to show.
        helper.addOnClickListener(R.id.tv_name);

        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        if (item.isSelect()){
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }
    }
}

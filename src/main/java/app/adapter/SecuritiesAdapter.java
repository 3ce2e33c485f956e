/*
 * Rows for balance-release records: task name, total, released amount, receive time and a progress
 * view driven by the release rate. mode is fixed at construction: "1" hides the completion-time
 * label, and any other value shows it with the item's receive time.
 */
package app.adapter;

import com.zenlanex.djk.R;
import android.view.View;

import com.zenlanex.djk.bean.SecuritiesDetailsBean;
import com.zenlanex.djk.wridge.CompletedView2;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SecuritiesAdapter extends BaseQuickAdapter<SecuritiesDetailsBean.DataBean, BaseViewHolder> {
    public String mode;

    public SecuritiesAdapter(int layoutResId, List<SecuritiesDetailsBean.DataBean> data, String mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder helper, SecuritiesDetailsBean.DataBean item) {
        // Visibility is set in both branches, so recycled rows follow the current mode.
        if (mode.equals("1")){
            helper.getView(R.id.tv_receive_time).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.tv_receive_time).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_receive_time,"完成时间："+item.getReceive_time());
        }

        helper.setText(R.id.tv_task_name,item.getTask_name());
        helper.setText(R.id.tv_total,"总量："+item.getTotal_balance());
        helper.setText(R.id.tv_output,"已释放："+item.getOutput_balance());
        helper.setText(R.id.tv_create_time,"领取时间："+item.getCreatetime());

        CompletedView2 completedView2 = helper.getView(R.id.completed_view);
        // The rate string is parsed to a float; for example "0.35" becomes 0.35f. A non-numeric
        // string makes parseFloat throw NumberFormatException while the row is bound.
        completedView2.setProgress(Float.parseFloat(item.getOutput_balance_rate()));
    }
}

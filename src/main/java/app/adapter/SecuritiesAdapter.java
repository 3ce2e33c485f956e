package app.adapter;

import android.view.View;

import com.zenlanex.djk.bean.SecuritiesDetailsBean;
import com.zenlanex.djk.wridge.CompletedView2;

import java.util.List;

import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

public class SecuritiesAdapter extends b_2<SecuritiesDetailsBean.DataBean, c_2> {
    public String mode;

    public SecuritiesAdapter(int layoutResId, List<SecuritiesDetailsBean.DataBean> data, String mode) {
        super(layoutResId, data);
        this.mode = mode;
    }

    @Override
    public void k(c_2 helper, SecuritiesDetailsBean.DataBean item) {
        // Mode "1" hides the completion-time view; other modes show it with the receive time.
        if (mode.equals("1")){
            helper.c(2131231755).setVisibility(View.GONE);
        }else {
            helper.c(2131231755).setVisibility(View.VISIBLE);
            helper.g(2131231755,"完成时间："+item.getReceive_time());
        }

        helper.g(2131231788,item.getTask_name());
        helper.g(2131231803,"总量："+item.getTotal_balance());
        helper.g(2131231730,"已释放："+item.getOutput_balance());
        helper.g(2131231638,"领取时间："+item.getCreatetime());

        CompletedView2 completedView2 = helper.c(2131230950);
        // The rate string must parse as a float; a null or non-numeric value throws while binding.
        completedView2.setProgress(Float.parseFloat(item.getOutput_balance_rate()));
    }
}

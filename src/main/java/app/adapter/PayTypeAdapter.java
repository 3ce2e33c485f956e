package app.adapter;

import android.widget.ImageView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.PayTypeBean;

import java.util.List;

import app.util.image.ImageLoader2;
import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

/**
 * Payment type rows with a checkbox mirroring each item's select flag.
 */
public class PayTypeAdapter extends b_2<PayTypeBean.PayTypeArrBean, c_2> {

    public PayTypeAdapter(int layoutResId, List<PayTypeBean.PayTypeArrBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, PayTypeBean.PayTypeArrBean item) {
        helper.b(R.id.layout_pay_type);
        helper.g(R.id.tv_name,item.getName());

        ImageView iv_type = helper.c(R.id.iv_param);
        ImageLoader2.load(w_2,item.getImage(),iv_type);
        ImageView iv_checkbox = helper.c(R.id.iv_checkbox);
        // Both branches set the background, so the checkbox always matches isSelect and never
        // keeps another item's state.
        if (item.isSelect()) {
            iv_checkbox.setBackgroundResource(R.mipmap.check_h);
        }else{
            iv_checkbox.setBackgroundResource(R.mipmap.check_n);
        }
    }
}

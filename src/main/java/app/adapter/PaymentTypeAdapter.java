package app.adapter;

import android.widget.ImageView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.PaymentTypeBean;

import java.util.List;

import app.util.image.ImageLoader2;
import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

/**
 * Same row layout as PayTypeAdapter, bound to PaymentTypeBean items.
 */
public class PaymentTypeAdapter extends b_2<PaymentTypeBean, c_2> {

    public PaymentTypeAdapter(int layoutResId, List<PaymentTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, PaymentTypeBean item) {
        helper.b(R.id.layout_pay_type);
        helper.g(R.id.tv_name,item.getName());
        ImageView iv_type = helper.c(R.id.iv_param);
        ImageLoader2.load(w_2,item.getImage(),iv_type);
        ImageView iv_checkbox = helper.c(R.id.iv_checkbox);
        // Both branches set the background, so the checkbox always matches isSelect.
        if (item.isSelect()) {
            iv_checkbox.setBackgroundResource(R.mipmap.check_h);
        }else{
            iv_checkbox.setBackgroundResource(R.mipmap.check_n);
        }
    }
}

/*
 * Binds standalone PaymentTypeBean items the same way PayTypeAdapter binds its rows: a name, a
 * loaded icon, and a checkbox image picked from isSelect.
 */
package app.adapter;

import android.widget.ImageView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.PaymentTypeBean;

import java.util.List;

import app.util.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PaymentTypeAdapter extends BaseQuickAdapter<PaymentTypeBean, BaseViewHolder> {

    public PaymentTypeAdapter(int layoutResId, List<PaymentTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PaymentTypeBean item) {
        helper.addOnClickListener(R.id.layout_pay_type);
        helper.setText(R.id.tv_name,item.getName());
        ImageView iv_type = helper.getView(R.id.iv_param);
        ImageLoader2.load(mContext,item.getImage(),iv_type);
        ImageView iv_checkbox = helper.getView(R.id.iv_checkbox);
        // The checkbox is drawn as a background: check_h when selected and check_n otherwise.
        // Selection is only read here, so toggling it is up to the caller and a later rebind.
        if (item.isSelect()) {
            iv_checkbox.setBackgroundResource(R.mipmap.check_h);
        }else{
            iv_checkbox.setBackgroundResource(R.mipmap.check_n);
        }
    }
}

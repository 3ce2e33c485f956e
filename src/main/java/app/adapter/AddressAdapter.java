package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.AddressListBean;

import java.util.List;

import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

public class AddressAdapter extends b_2<AddressListBean, c_2> {

    public AddressAdapter(int layoutResId, List<AddressListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, AddressListBean item) {
        helper.b(R.id.switch_status);
        helper.b(R.id.tv_edit);
        helper.b(R.id.tv_delete);
        helper.b(R.id.layout_item);

        ImageView imageView = helper.c(R.id.iv_default);
        TextView textView = helper.c(R.id.tv_default);

        // Only the exact string "1" marks the default address; any other value gets the second
        // styling, and a null value throws here.
        if (item.getIs_default().equals("1")){
            imageView.setBackgroundResource(R.mipmap.check_h);
            textView.setTextColor(w_2.getResources().getColor(R.color.black));
        }else {
            imageView.setBackgroundResource(R.mipmap.check_n);
            textView.setTextColor(w_2.getResources().getColor(R.color.text_gray));
        }

        helper.g(R.id.tv_name,item.getConsignee());
        helper.g(R.id.tv_mobile,item.getPhone());
        // The four parts are joined with no separator, so a null part appears as the text "null".
        helper.g(R.id.tv_address,item.getProvince_name()+item.getCity_name()+item.getArea_name()+item.getAddress());
    }
}

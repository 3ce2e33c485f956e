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
        helper.b(2131231229);
        helper.b(2131231125);
        helper.b(2131231123);
        helper.b(2131231226);

        ImageView imageView = helper.c(2131231122);
        TextView textView = helper.c(2131231640);

        // Only the exact string "1" marks the default address; any other value gets the second
        // styling, and a null value throws here.
        if (item.getIs_default().equals("1")){
            imageView.setBackgroundResource(2131558444);
            textView.setTextColor(w_2.getResources().getColor(R.color.black));
        }else {
            imageView.setBackgroundResource(2131558443);
            textView.setTextColor(w_2.getResources().getColor(2131034150));
        }

        helper.g(2131231705,item.getConsignee());
        helper.g(2131231692,item.getPhone());
        // The four parts are joined with no separator, so a null part appears as the text "null".
        helper.g(2131231613,item.getProvince_name()+item.getCity_name()+item.getArea_name()+item.getAddress());
    }
}

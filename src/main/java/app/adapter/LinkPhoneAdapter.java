package app.adapter;

import com.zenlanex.djk.R;
import java.util.List;

import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

public class LinkPhoneAdapter extends b_2<String, c_2> {

    public LinkPhoneAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, String item) {
        // Each item is the raw phone string; example: "123" shows as "关联手机号:123".
        helper.g(R.id.tv_phone,"关联手机号:"+item);
        helper.b(R.id.btn_call);
    }
}

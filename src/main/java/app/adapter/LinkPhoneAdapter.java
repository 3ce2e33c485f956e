/*
 * Each linked phone number string is shown after a fixed Chinese label. The call button is
 * registered, so its taps reach the item-child click listener with that row's position.
 */
package app.adapter;

import com.zenlanex.djk.R;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LinkPhoneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LinkPhoneAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_phone,"关联手机号:"+item);
        helper.addOnClickListener(R.id.btn_call);
    }
}

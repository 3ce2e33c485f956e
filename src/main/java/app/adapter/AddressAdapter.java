/*
 * Binds shipping-address rows. Each call to convert fills one recycled row from an
 * AddressListBean, registers the row's four tappable children and styles the default marker from
 * the bean's flag.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.AddressListBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddressAdapter extends BaseQuickAdapter<AddressListBean, BaseViewHolder> {

    public AddressAdapter(int layoutResId, List<AddressListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressListBean item) {
        // These ids send taps on the status switch, edit, delete and the whole row to the
        // adapter's item-child click listener, and the host tells them apart by view id.
        helper.addOnClickListener(R.id.switch_status);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.layout_item);

        ImageView imageView = helper.getView(R.id.iv_default);
        TextView textView = helper.getView(R.id.tv_default);

        // Only the exact string "1" counts as default; any other value draws the unchecked icon
        // and gray label. Both branches set the icon and the color, so a recycled row never keeps
        // the previous address's look.
        if (item.getIs_default().equals("1")){
            imageView.setBackgroundResource(R.mipmap.check_h);
            textView.setTextColor(mContext.getResources().getColor(R.color.black));
        }else {
            imageView.setBackgroundResource(R.mipmap.check_n);
            textView.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }

        helper.setText(R.id.tv_name,item.getConsignee());
        helper.setText(R.id.tv_mobile,item.getPhone());
        // The region parts are joined with no separator, in the order province, city, area,
        // street.
        helper.setText(R.id.tv_address,item.getProvince_name()+item.getCity_name()+item.getArea_name()+item.getAddress());
    }
}

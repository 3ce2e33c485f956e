/*
 * Grid cell adapter for image strings. Each cell loads its string into img_thumb using the context
 * given at construction. The thumbnail is registered as a tap target; CollegeAdapter listens for
 * these taps to forward the tapped index.
 */
package app.adapter;

import com.zenlanex.djk.R;
import android.content.Context;
import android.widget.ImageView;

import java.util.List;

import app.util.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NineImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Kept from the constructor and used for loading in place of the library's mContext.
     */
    public Context context;
    public NineImageAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.img_thumb);
        ImageLoader2.load(context,item, (ImageView) helper.getView(R.id.img_thumb));
    }
}

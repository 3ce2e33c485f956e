/*
 * Binds a list of image strings into img_thumb. MATRIX scale type draws each image through the
 * view's image matrix instead of fitting it to the view, so it is not stretched or cropped to the
 * view's bounds.
 */
package app.adapter;

import com.zenlanex.djk.R;
import android.widget.ImageView;

import java.util.List;

import app.util.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MatrixImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MatrixImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.img_thumb);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        ImageLoader2.load(mContext,item,imageView);
    }
}

package app.adapter;

import com.zenlanex.djk.R;
import android.widget.ImageView;

import java.util.List;

import app.util.image.ImageLoader2;
import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

public class MatrixImageAdapter extends b_2<String, c_2> {

    public MatrixImageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(c_2 helper, String item) {
        ImageView imageView = helper.c(R.id.img_thumb);
        // The MATRIX scale type is set before loading, so the loader receives a view already in
        // that mode.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        ImageLoader2.load(w_2,item,imageView);
    }
}

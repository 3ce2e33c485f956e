package app.adapter;

import com.zenlanex.djk.R;
import android.content.Context;
import android.widget.ImageView;

import java.util.List;

import app.util.image.ImageLoader2;
import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

public class NineImageAdapter extends b_2<String, c_2> {
    /**
     * Images load with the context given at construction, which CollegeAdapter supplies when
     * building each grid.
     */
    public Context context;
    public NineImageAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    public void k(c_2 helper, String item) {
        helper.b(R.id.img_thumb);
        ImageLoader2.load(context,item, (ImageView) helper.c(R.id.img_thumb));
    }
}

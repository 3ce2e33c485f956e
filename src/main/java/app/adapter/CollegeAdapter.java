/*
 * Multi-type adapter for college content rows. The constructor maps item types 1, 2 and 3 to three
 * layouts, and convert picks the binding from the row's view type. Types 1 and 2 load one cover
 * image. Type 3 builds a nested grid backed by a new NineImageAdapter. A tap on a grid image is
 * forwarded to the ChildClickListener set through setListener, together with the outer row's
 * position.
 */
package app.adapter;

import com.zenlanex.djk.R;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlanex.djk.bean.CollegeListBean;

import java.util.List;

import app.util.image.ImageLoader2;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CollegeAdapter extends BaseMultiItemQuickAdapter<CollegeListBean.DataBean,BaseViewHolder> {
    /**
     * Receives taps inside a row's image grid. It is read only when an image is tapped, so
     * setListener must be called before the first grid tap.
     */
    public ChildClickListener listener;
    /**
     * Holds the nested adapter made by the latest type-3 bind; each such bind overwrites it, so it
     * does not identify a particular row.
     */
    public NineImageAdapter imageAdapter;

    public interface ChildClickListener{
        /**
         * position is the outer row's adapter position; postChild is the index of the tapped image
         * within that row's image list.
         */
        void onChildClick(int position, int postChild);
    }

    public CollegeAdapter(List<CollegeListBean.DataBean> data) {
        super(data);
        // The type numbers must match each bean's item type, because the library picks the layout
        // by that value.
        addItemType(1, R.layout.item_college_image);
        addItemType(2, R.layout.item_college_big);
        addItemType(3, R.layout.item_college_images);//多图文
    }

    @Override
    public void convert(BaseViewHolder helper, CollegeListBean.DataBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        // Download and share are registered for every item type before the type switch.
        helper.addOnClickListener(R.id.tv_download,R.id.layout_share);

        switch (helper.getItemViewType()){
            case 1:
                helper.addOnClickListener(R.id.img_cover);
                ImageLoader2.load(
                        mContext,
                         item.getImage(),
                        (ImageView) helper.getView(R.id.img_cover));
                break;

            case 2:
                helper.addOnClickListener(R.id.img_cover);
                // The big-image layout shows only the first entry of the image array.
                ImageLoader2.load(
                        mContext,
                        item.getImage_arr().get(0),
                        (ImageView) helper.getView(R.id.img_cover));
                break;

            case 3:
                if (item.getImage_arr() != null && !item.getImage_arr().isEmpty()){
                    // Column count comes from the image count: 1 image gives 1 column, 4 images
                    // give 2 columns (a 2×2 block), and any other count, such as 2, 3 or 9, gives
                    // 3 columns.
                    int gradeView = 0;
                    if (item.getImage_arr().size() == 1){
                        gradeView = 1;
                    }else if (item.getImage_arr().size() == 4){
                        gradeView = 2;
                    }else {
                        gradeView = 3;
                    }
                    GridLayoutManager manager = new GridLayoutManager(mContext, gradeView);
                    manager.setOrientation(RecyclerView.VERTICAL);
                    ((RecyclerView) helper.getView(R.id.rv_images)).setLayoutManager(manager);
                    // A fresh layout manager and adapter are set on every bind, so a recycled row
                    // drops the previous item's images.
                    imageAdapter =  new NineImageAdapter(mContext, R.layout.item_nine_image , item.getImage_arr());
                    ((RecyclerView) helper.getView(R.id.rv_images)).setAdapter(imageAdapter);
                    // The outer position is read with getAdapterPosition at tap time, not captured
                    // during bind, so it stays current if rows shift after binding.
                    imageAdapter.setOnItemChildClickListener((adapterView, view, childPosition) ->
                            getListener(this).onChildClick(helper.getAdapterPosition(),childPosition));
                }
                break;
        }
    }

    /**
     * Static accessor that just returns the given adapter's listener field.
     */
    public static ChildClickListener getListener(CollegeAdapter adapter) {
        return adapter.listener;
    }

    public void setListener(ChildClickListener listener) {
        this.listener = listener;
    }
}

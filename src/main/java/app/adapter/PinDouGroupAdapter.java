/*
 * Binds PinDouBean groups with a 1-based rank, counts, an image and a completion bar, and wires
 * the action button by viewType. In mode 0 the button opens PinDouJoinActivity, unless the
 * signed-in user from UserUtils owns the item, in which case a toast is shown instead. In mode 1
 * it opens PinDouDetailActivity. Both pass the bean as the "model" extra, which needs it to be
 * Serializable or Parcelable.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.bean.PinDouBean;
import com.zenlanex.djk.ui.activity.PinDouDetailActivity;
import com.zenlanex.djk.ui.activity.PinDouJoinActivity;
import com.zenlanex.djk.wridge.CompletedView2;

import java.util.List;

import app.util.ToastUtils;
import app.util.UserUtils;
import app.util.image.ImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PinDouGroupAdapter extends BaseQuickAdapter<PinDouBean, BaseViewHolder> {

    public int viewType;

    public PinDouGroupAdapter(int layoutResId,List<PinDouBean> data,int viewType) {
        super(layoutResId, data);
        this.viewType = viewType;
    }

    @Override
    public void convert(BaseViewHolder h, final PinDouBean item) {
        if (viewType == 0) {
            h.setText(R.id.tv_action,"参与拼豆");
            h.setText(R.id.tv_status,"发起人："+item.getMobile());
        }else{
            h.setText(R.id.tv_action,"拼豆明细");
            h.setText(R.id.tv_status,item.getAddtime()+"发起   "+item.getStatus());
        }
        h.setText(R.id.tv_user,item.getJoin_user_count()+"人已拼");
        h.setText(R.id.tv_name,item.getTitle());
        // getLayoutPosition is zero-based, so the first row shows 1.
        h.setText(R.id.tv_num,(h.getLayoutPosition()+1)+"");
        ImageView iv_param = h.getView(R.id.iv_left_img);
        ImageLoader2.load(iv_param.getContext(),item.getImage(),iv_param);

        h.setText(R.id.tv_total_num,""+item.getTotal_count());
        h.setText(R.id.tv_remain_num,""+item.getRemain_count());
        CompletedView2 num_progress = h.getView(R.id.num_progress);
        // Computed in float to avoid integer truncation; for example, 3 completed of 12 gives
        // 3*100f/12 = 25.0 percent.
        float sudu = (item.getComplete_count() * 100f / item.getTotal_count());
        num_progress.setProgress(sudu);

        // A new listener replaces the old one on each bind, so a recycled view acts on the item it
        // currently shows. A viewType other than 0 or 1 gets the detail text, but a click on it
        // does nothing.
        h.getView(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewType == 0) {
                    if (UserUtils.getUser(mContext).getId() == item.getUser_id()){
                        ToastUtils.show(mContext,"不能参与自己发起的拼豆");
                        return;
                    }
                    Intent intent = new Intent(mContext, PinDouJoinActivity.class);
                    intent.putExtra("model",item);
                    mContext.startActivity(intent);
                }else if (viewType == 1){
                    Intent intent = new Intent(mContext, PinDouDetailActivity.class);
                    intent.putExtra("model",item);
                    mContext.startActivity(intent);
                }
            }
        });
    }
}

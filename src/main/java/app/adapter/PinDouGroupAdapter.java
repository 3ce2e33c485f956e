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
import d.d.a.a.a.b_2;
import d.d.a.a.a.c_2;

/**
 * Group rows with progress; viewType sets the action label and what a click opens.
 */
public class PinDouGroupAdapter extends b_2<PinDouBean, c_2> {

    public int viewType;

    public PinDouGroupAdapter(int layoutResId,List<PinDouBean> data,int viewType) {
        super(layoutResId, data);
        this.viewType = viewType;
    }

    @Override
    public void k(c_2 h, final PinDouBean item) {
        // Label uses 0 against everything else, but the click below acts only on 0 or 1.
        if (viewType == 0) {
            h.g(R.id.tv_action,"参与拼豆");
            h.g(R.id.tv_status,"发起人："+item.getMobile());
        }else{
            h.g(R.id.tv_action,"拼豆明细");
            h.g(R.id.tv_status,item.getAddtime()+"发起   "+item.getStatus());
        }
        h.g(R.id.tv_user,item.getJoin_user_count()+"人已拼");
        h.g(R.id.tv_name,item.getTitle());
        // Layout position is 0-based, so the first row shows "1".
        h.g(R.id.tv_num,(h.getLayoutPosition()+1)+"");
        ImageView iv_param = h.c(R.id.iv_left_img);
        ImageLoader2.load(iv_param.getContext(),item.getImage(),iv_param);

        h.g(R.id.tv_total_num,""+item.getTotal_count());
        h.g(R.id.tv_remain_num,""+item.getRemain_count());
        CompletedView2 num_progress = h.c(R.id.num_progress);
        // Percent complete, e.g. 30 of 120 gives 25.0. A total of zero yields Infinity or NaN in
        // float arithmetic, not an exception.
        float sudu = (item.getComplete_count() * 100f / item.getTotal_count());
        num_progress.setProgress(sudu);

        // The item is final so the listener keeps this row's item; viewType is read at click time.
        h.c(R.id.tv_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewType == 0) {
                    // Joining your own group is refused with a toast before any activity starts.
                    if (UserUtils.getUser(w_2).getId() == item.getUser_id()){
                        ToastUtils.show(w_2,"不能参与自己发起的拼豆");
                        return;
                    }
                    Intent intent = new Intent(w_2, PinDouJoinActivity.class);
                    // putExtra with the item compiles only because PinDouBean is Serializable or
                    // Parcelable.
                    intent.putExtra("model",item);
                    w_2.startActivity(intent);
                }else if (viewType == 1){
                    Intent intent = new Intent(w_2, PinDouDetailActivity.class);
                    intent.putExtra("model",item);
                    w_2.startActivity(intent);
                }
            }
        });
    }
}

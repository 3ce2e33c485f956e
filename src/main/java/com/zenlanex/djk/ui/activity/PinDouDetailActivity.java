/*
 * Shows one group's detail page. initView reads the starting bean from the Intent extra "model",
 * builds the list adapter over pinDous, then calls loadDetail. loadDetail fetches the group by id,
 * parses the reply into pinDou and hands it to fillView, which fills the totals, remaining count,
 * progress and participant list. initView must create pinDous and the adapter before loadDetail,
 * because fillView changes both when the reply arrives. Tapping tv_right opens PinDouShareActivity
 * with whichever pinDou is current.
 */
package com.zenlanex.djk.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.PinDouBean;
import com.zenlanex.djk.ui.View.ActionBarView;
import com.zenlanex.djk.ui.View.BtnTxt;
import com.zenlanex.djk.wridge.CompletedView2;

import app.adapter.PinDouAdapter;
import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;
import app.widget.EmptyViewHelper;

import java.util.ArrayList;
import java.util.List;

public class PinDouDetailActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.nav_bar)
    public ActionBarView navBar;
    @BindView(R.id.tv_man)
    public TextView tvMan;
    @BindView(R.id.btn_all_dou)
    public BtnTxt btnAllDou;
    @BindView(R.id.btn_need_dou)
    public BtnTxt btnNeedDou;
    @BindView(R.id.completed_view)
    public CompletedView2 completedView;
    @BindView(R.id.tv_join_count)
    public TextView tvJoinCount;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    /**
     * Starts as the bean from the Intent; loadDetail replaces it with the parsed server reply, and
     * onClick sends the current value on.
     */
    public PinDouBean pinDou;
    /**
     * The same list instance the adapter was built with; fillView clears and refills it instead of
     * swapping in a new list.
     */
    public List<PinDouBean> pinDous;
    public PinDouAdapter adapter;

    /**
     * Forwards to fillView on the given activity so the anonymous callback in loadDetail can reach
     * it.
     */
    public static void showPinDou(PinDouDetailActivity activity, PinDouBean pinDou) {
        activity.fillView(pinDou);
    }

    @Override
    public void initData() {

    }

    /**
     * Reads pinDou's id, so pinDou must already be set from the Intent, as initView does just
     * before calling this.
     */
    public final void loadDetail() {
        BaseReq req = new BaseReq();
        req.setKey("group_id", pinDou.getId());
        ApiRequest request = new ApiRequest(req);
        request.getGroupDetail(new ApiCallback() {
            @Override
            public void onResult(boolean done, String result, String msg) {
                // On failure only a toast is shown, and the views keep whatever they showed
                // before.
                if (!done) {
                    showToast(msg);
                    return;
                }
                // The whole bean is replaced, so later share taps pass the server's version, not
                // the Intent's.
                pinDou = GsonUtils.fromJson(result, PinDouBean.class);
                showPinDou(PinDouDetailActivity.this, pinDou);
            }
        });
    }

    public final void fillView(PinDouBean pinDou) {
        // A null bean leaves every view unchanged.
        if (pinDou == null) return;
        tvMan.setText("拼豆项目：" + pinDou.getTitle());
        btnAllDou.setInfo(pinDou.getTotal_count() + "");
        // Remaining = total - complete, e.g. total 120 and complete 30 show "90".
        btnNeedDou.setInfo((pinDou.getTotal_count() - pinDou.getComplete_count()) + "");
        // 100f makes this float math, so 30 of 120 gives 25.0, and 1 of 3 gives 33.33 instead of a
        // truncated 33.
        completedView.setProgress(pinDou.getComplete_count() * 100f / pinDou.getTotal_count());

        if (pinDou.getList() != null && pinDou.getList().size() > 0) {
            tvJoinCount.setText("共" + pinDou.getList().size() + "次参与");
            pinDous.clear();
            pinDous.addAll(pinDou.getList());
            // Passes the same pinDous list the adapter already holds after refilling it.
            adapter.setNewData(pinDous);
        } else {
            // With a null or empty list only the empty view is set; tvJoinCount and earlier list
            // contents are left as they were.
            adapter.setEmptyView(EmptyViewHelper.createEmptyView(PinDouDetailActivity.this, recyclerView));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_right) {
            Intent intent = new Intent(this, PinDouShareActivity.class);
            // Uses the same "model" key that initView reads here and that PinDouShareActivity
            // reads.
            intent.putExtra("model", pinDou);
            startActivity(intent);
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_pin_dou_detail_activty;
    }

    @Override
    public void initView() {
        navBar.setTitle("拼豆明细");
        navBar.setActivity(this);
        // tv_right is looked up directly rather than bound through a field.
        findViewById(R.id.tv_right).setOnClickListener(this);

        // Must exist before the adapter below is built on it.
        pinDous = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PinDouAdapter(R.layout.layout_item_pin_dou_detail_listview, pinDous, 1);
        recyclerView.setAdapter(adapter);

        // Set before loadDetail, which needs its id.
        pinDou = (PinDouBean) getIntent().getSerializableExtra("model");
        loadDetail();
    }
}

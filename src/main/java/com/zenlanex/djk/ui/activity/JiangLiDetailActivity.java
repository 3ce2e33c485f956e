/*
 * Shows a paged commission list that a row of horizontal tabs filters. initView creates the two
 * lists and adapters and registers the tab, refresh and load-more listeners. initData then fills
 * the tabs, so it depends on initView having run first. Every path ends in loadData, which sends
 * the selected tab's type with a page number. Its callback either replaces or extends detailList,
 * which is shared with detailAdapter, and it records the server's total so load-more can tell when
 * to stop.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.BillDetailTabBean;
import com.zenlanex.djk.bean.JiangLiDataBean;
import com.zenlanex.djk.bean.ZhuanYuEJiangLiBean;

import app.adapter.BillTabAdapter;
import app.adapter.ZhuanYuAdapter;
import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;
import app.widget.EmptyViewHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class JiangLiDetailActivity extends BaseActivity {


    @BindView(R.id.tv_tips)
    public TextView tvTitle;
    @BindView(R.id.recycler_tab)
    public RecyclerView recyclerTab;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    public BillTabAdapter tabAdapter;
    public List<BillDetailTabBean.DataBean> tabBeans;

    /**
     * Holds the type string of the currently selected tab and is sent as the "source" key on every
     * request, so it must be set before loadData is called.
     */
    public String sourceType = "";//类型 0全部佣金 1推荐佣金 2流量佣金 3全民刷刷乐佣金 4新人佣金 5美天优汇佣金

    public ZhuanYuAdapter detailAdapter;
    /**
     * The same list instance backs detailAdapter; loadData clears it for page 1 and appends to it
     * for later pages.
     */
    public List<ZhuanYuEJiangLiBean> detailList;
    /**
     * Total item count from the latest response, compared with detailList.size() to decide whether
     * another page exists.
     */
    public int total = 0;
    public int loadMode;

    @Override
    public int intiLayout() {
        return R.layout.activity_jiangli_detail;
    }

    @Override
    public void initData() {
        // Tab types run from "0" to "5" and match the codes listed on sourceType.
        tabBeans.add(new BillDetailTabBean.DataBean("0","全部佣金"));
        tabBeans.add(new BillDetailTabBean.DataBean("1","推荐佣金"));
        tabBeans.add(new BillDetailTabBean.DataBean("2","流量佣金"));
        tabBeans.add(new BillDetailTabBean.DataBean("3","全民刷刷乐佣金"));
        tabBeans.add(new BillDetailTabBean.DataBean("4","新人佣金"));
        tabBeans.add(new BillDetailTabBean.DataBean("5","美天优汇佣金"));
        // The first tab starts selected, so the initial load uses source "0".
        tabBeans.get(0).setSelect(true);
        sourceType = tabBeans.get(0).getType();
        tabAdapter.setNewData(tabBeans);

        loadData(1);
    }

    @Override
    public void initView() {

        tvTitle.setText("佣金明细");
        tabBeans = new ArrayList<>();
        detailList = new ArrayList<>();
        LinearLayoutManager tabManager = new LinearLayoutManager(this);
        tabManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerTab.setLayoutManager(tabManager);
        tabAdapter = new BillTabAdapter(R.layout.item_bill_tab,tabBeans);
        recyclerTab.setAdapter(tabAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        detailAdapter = new ZhuanYuAdapter(R.layout.item_recyclerview_zhuanyu,detailList);
        recyclerView.setAdapter(detailAdapter);

        tabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Tapping the already-selected tab does nothing, which avoids a duplicate reload.
                if (tabBeans.get(position).isSelect()) return;
                // Only the tapped index is marked selected and all others are cleared; the reload
                // fires once, inside the matching branch, always at page 1.
                for (int i = 0; i < tabBeans.size(); i++) {
                    if (i == position) {
                        tabBeans.get(i).setSelect(true);
                        sourceType = tabBeans.get(i).getType();
                        loadMode = 1;
                        showLoading();
                        loadData(1);
                    } else {
                        tabBeans.get(i).setSelect(false);
                    }
                }
                // Re-submits the tab list so the adapter redraws the changed selection.
                tabAdapter.setNewData(tabBeans);
            }
        });

        initListener();
    }

    public final void initListener() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts at page 1, and the callback then clears the old
                // rows.
                loadMode = 1;
                loadData(1);
            }
        });
        detailAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // 每页20条，未加载完时请求下一页
                if (detailList.size() < total ){
                    loadMode = 2;
                    // The next page comes from the loaded count at 20 per page; for example, 40
                    // rows loaded gives 40/20+1 = page 3.
                    loadData(detailList.size()/20+1);
                }else {
                    // Tells the adapter that no more pages exist once the loaded rows reach total.
                    detailAdapter.loadMoreEnd();
                }

            }
        },recyclerView);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * page is 1-based, and the limit of 20 must stay equal to the 20 used in the load-more page
     * calculation, or pages would be skipped or repeated.
     */
    public void loadData(final int page) {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("source", sourceType);
        baseReq.setKey("page", page + "");
        baseReq.setKey("limit", "20");

        new ApiRequest(baseReq)
                .getJiangLiList(new ApiCallback() {
                    @Override
                    public void onResult(boolean isSuccess, String result, String msg) {
                        // Both spinners are stopped before the success check, so a failed request
                        // also clears them.
                        swipe.setRefreshing(false);
                        hideLoading();
                        if (!isSuccess) {
                            showToast(msg);
                            return;
                        }

                        // The list is cleared only when the response arrives, so the old rows stay
                        // visible while page 1 loads.
                        if (page == 1) {
                            detailList.clear();
                        }
                        JiangLiDataBean commisionResp = GsonUtils.fromJson(result, JiangLiDataBean.class);
                        total = commisionResp.getTotal();
                        // A null or empty data array adds nothing, but total is still updated.
                        if (commisionResp.getData() != null && commisionResp.getData().size() > 0) {
                            detailList.addAll(commisionResp.getData());
                        }
                        detailAdapter.setNewData(detailList);

                        // The empty view is attached only when no rows remain after this response.
                        if (detailList.size() == 0){
                            detailAdapter.setEmptyView(EmptyViewHelper.createEmptyView(JiangLiDetailActivity.this,recyclerView));
                        }
                    }
                });

    }
}

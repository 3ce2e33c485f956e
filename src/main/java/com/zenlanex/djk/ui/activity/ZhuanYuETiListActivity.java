/*
 * Shows a paged, pull-to-refresh list of GiveListBean rows, fetched 20 at a time from
 * GiveListModel with source 8 and titled through tv_title. initView creates dataList, and initData
 * builds the adapter around that list, attaches the refresh and load-more listeners, and loads the
 * first page. The page field only tells onSuccess whether to clear before appending; the page
 * number actually requested for load-more comes from how many rows are held. Any failure or error
 * empties the list and shows the empty view.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.GiveListBean;

import app.adapter.GiveAdapter;
import app.model2.GiveListModel;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.widget.EmptyViewHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZhuanYuETiListActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Shared with the adapter. Callbacks change it in place and pass it back through setNewData.
     */
    public List<GiveListBean.DataBean> dataList;
    public GiveAdapter adapter;
    public int page = 1;
    /**
     * The row count reported by the server. It is compared with dataList.size() to decide whether
     * more pages exist.
     */
    public int total = 0;

    public void loadPage(int p) {
        BaseReq req = new BaseReq();
        req.setKey("page", p + "");
        req.setKey("limit", "20");
        req.setKey("source", "8");
        req.setKey("t", System.currentTimeMillis() + "");
        // getSign runs after page, limit, source and t are set. Moving it earlier would change
        // which keys exist when the signature is made.
        req.setKey("sign", req.getSign());
        BaseModel<GiveListBean> model = new GiveListModel();
        HttpHelper.attach(model);
        model.params(req).execute(new ResultCallback<GiveListBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, GiveListBean data) {
                hideLoading();
                swipe.setRefreshing(false);
                // Only a refresh or the first load clears the list. Load-more leaves page at 2, so
                // its rows are appended.
                if (page == 1) {
                    dataList.clear();
                }
                total = data.getTotal();
                dataList.addAll(data.getData());
                if (dataList.size() > 0) {
                    adapter.setNewData(dataList);
                } else {

                    adapter.setNewData(dataList);
                    adapter.setEmptyView(EmptyViewHelper.createEmptyView(ZhuanYuETiListActivity.this, recyclerView));
                }

            }

            @Override
            public void onFailure(String code, String message) {
                // A failure drops every row already shown, including earlier pages, not just the
                // page that failed.
                dataList.clear();
                adapter.setNewData(dataList);
                hideLoading();
                swipe.setRefreshing(false);
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(ZhuanYuETiListActivity.this, recyclerView));
            }

            @Override
            public void onError(String message, boolean hide) {
                dataList.clear();
                adapter.setNewData(dataList);
                hideLoading();
                swipe.setRefreshing(false);
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(ZhuanYuETiListActivity.this, recyclerView));
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public final void initListeners() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadPage(page);

            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example with total 45: after 20 rows the request is for page 20/20+1 = 2, and
                // after 40 rows for page 3. At 45 rows loadMoreEnd stops further requests.
                if (dataList.size() < total) {
                    // page is set to 2 only so that onSuccess appends; it is not the page being
                    // requested.
                    page = 2;
                    loadPage(dataList.size() / 20 + 1);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_give_record;
    }

    @Override
    public void initView() {
        dataList = new ArrayList<>();
    }

    @Override
    public void initData() {
        tv_title.setText("提现记录");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new GiveAdapter(R.layout.item_give_record, dataList);
        recyclerView.setAdapter(adapter);

        showLoading();
        initListeners();
        loadPage(page);
    }


    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}

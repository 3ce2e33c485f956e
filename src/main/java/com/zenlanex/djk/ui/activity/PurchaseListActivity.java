/*
 * Shows a paged list of purchase records fetched from the server with type "consume_money", 20
 * rows per request, with pull-to-refresh and load-more. initView creates dataList and hands the
 * same list to the adapter, then registers the refresh and load-more listeners; initData requests
 * the first page. Every request goes through loadPage, and its callbacks read the page field as a
 * mode flag: 1 replaces the list, 2 appends to it. The server's total count, kept in total,
 * decides whether load-more fetches again or ends. Any error or failure empties the list and shows
 * the empty view.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.PurchaseListBean;

import app.adapter.PurchaseAdapter;
import app.model2.PurchaseListModel;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.widget.EmptyViewHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买记录列表
 */
public class PurchaseListActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    // 1: 刷新（清空后重新加载）, 2: 加载更多
    public int page = 1;
    /**
     * Total record count reported by the last successful response; load-more compares it with
     * dataList.size() to decide whether rows remain.
     */
    public int total = 0;
    /**
     * The adapter receives this same instance in initView and in every setNewData call, so
     * changing the list changes what the adapter shows.
     */
    public List<PurchaseListBean.DataBean> dataList;
    public PurchaseAdapter adapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_purchase_list;
    }

    @Override
    public void initData() {
        // page is still 1 at this point, so the first response fills an empty list.
        loadPage(page);
    }

    @Override
    public void initView() {
        dataList = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PurchaseAdapter(R.layout.item_purchase, dataList);
        recyclerView.setAdapter(adapter);
        initListeners();
    }


    public final void initListeners() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next successful response clear the list before adding
                // rows, so refreshed data is not appended to old rows.
                page = 1;
                loadPage(page);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page to request is derived from the rows already loaded, not from page; page
                // is set to 2 only so the success callback appends. Example: total 45 and 40 rows
                // loaded gives 40 / 20 + 1 = page 3.
                if (dataList.size() < total) {
                    page = 2;
                    loadPage(dataList.size() / 20 + 1);
                } else {
                    // Every reported row is already shown, so the adapter is told that nothing
                    // more will load.
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);
    }


    /**
     * 加载购买记录
     */
    public void loadPage(int p) {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("type", "consume_money");
        baseReq.setKey("page", p + "");
        baseReq.setKey("limit", 20 + "");                               //条数
        baseReq.setKey("t", System.currentTimeMillis() + "");
        // The sign is set after the type, page, limit and timestamp keys are in place.
        baseReq.setKey("sign", baseReq.getSign());
        BaseModel<PurchaseListBean> model = new PurchaseListModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<PurchaseListBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, PurchaseListBean data) {
                PurchaseListActivity.this.hideLoading();
                swipe.setRefreshing(false);
                // In append mode (page 2), the new rows are added after the existing ones.
                if(page == 1) dataList.clear();
                total = data.getTotal();
                dataList.addAll(data.getData());
                // Both branches refresh the adapter with the same list; only an empty result also
                // installs the empty view.
                if (dataList.size() > 0) {
                    adapter.setNewData(dataList);
                } else {
                    adapter.setNewData(dataList);
                    adapter.setEmptyView(EmptyViewHelper.createEmptyView(PurchaseListActivity.this, recyclerView));
                }
            }

            @Override
            public void onError(String msg, boolean sessionTimeout) {
                // An error clears all loaded rows, even when it comes from a load-more request.
                dataList.clear();
                adapter.setNewData(dataList);
                PurchaseListActivity.this.hideLoading();
                swipe.setRefreshing(false);
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(PurchaseListActivity.this, recyclerView));
            }

            @Override
            public void onFailure(String code, String msg) {
                dataList.clear();
                adapter.setNewData(dataList);
                PurchaseListActivity.this.hideLoading();
                swipe.setRefreshing(false);
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(PurchaseListActivity.this, recyclerView));
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * back closes this screen; list opens OrderListActivity on top of it.
     */
    @OnClick({R.id.back, R.id.list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.list:
                startActivity(new Intent(this, OrderListActivity.class));
                break;
        }
    }
}

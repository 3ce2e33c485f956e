/*
 * Shows a paged list of bill records of type exchange_commission, fetched 20 at a time. initData
 * sets up the RecyclerView and adapter, registers pull-to-refresh and load-more, and then requests
 * page 1. Each response either replaces or extends dataList, depending on the page field, and the
 * adapter is handed that same list every time. total, taken from the latest successful response,
 * decides when load-more stops. initView must run before initData, because the adapter is built
 * around dataList.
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
import com.zenlanex.djk.bean.BillDetailListBean;

import app.adapter.BillDetailAdapter2;
import app.model2.BillDetailListModel;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.widget.EmptyViewHelper;

import java.util.ArrayList;
import java.util.List;

public class ZhuanYuEZhuanListActivity extends BaseActivity {
    public BillDetailAdapter2 adapter;
    /**
     * Shared with the adapter: setNewData is always given this same list instance, so clearing or
     * appending here changes what the adapter shows.
     */
    public List<BillDetailListBean.DataBean> dataList;
    // 1 means the next result replaces the list, any other value appends to it
    public int page = 1;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    /**
     * Record count reported by the last successful response. While it is still 0, before any
     * success, every load-more request ends at once.
     */
    public int total = 0;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public int intiLayout() {
        return R.layout.activity_give_record;
    }

    @Override
    public void initView() {
        this.dataList = new ArrayList();
    }

    @Override
    public void initData() {
        this.tv_title.setText("\u8f6c\u8ba9\u8bb0\u5f55");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 1 is LinearLayoutManager.VERTICAL.
        linearLayoutManager.setOrientation(1);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        BillDetailAdapter2 billDetailAdapter2 = new BillDetailAdapter2(R.layout.item_give_record, this.dataList);
        this.adapter = billDetailAdapter2;
        this.recyclerView.setAdapter(billDetailAdapter2);
        showLoading();
        setListeners();
        // page is still at its initial 1, so this first response replaces the list.
        loadBillDetails(1);
    }

    public final void setListeners() {
        this.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to replace mode before reloading page 1, so refreshed rows are not
                // appended after the old ones.
                ZhuanYuEZhuanListActivity.this.page = 1;
                ZhuanYuEZhuanListActivity.this.loadBillDetails(1);
            }
        });
        this.adapter.setOnLoadMoreListener(new com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Paging ends once the list holds as many rows as the server total; for example,
                // total 35 with 35 rows shown calls loadMoreEnd.
                if (ZhuanYuEZhuanListActivity.this.dataList.size() >= ZhuanYuEZhuanListActivity.this.total) {
                    ZhuanYuEZhuanListActivity.this.adapter.loadMoreEnd();
                    return;
                }
                // Switches to append mode. The page number requested is derived from the rows
                // already loaded with page size 20: 40 rows gives 40/20+1 = 3, and 45 rows also
                // gives 3.
                ZhuanYuEZhuanListActivity.this.page = 2;
                ZhuanYuEZhuanListActivity zhuanYuEZhuanListActivity = ZhuanYuEZhuanListActivity.this;
                zhuanYuEZhuanListActivity.loadBillDetails((zhuanYuEZhuanListActivity.dataList.size() / 20) + 1);
            }
        }, this.recyclerView);
    }

    public void loadBillDetails(final int i) {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("type", "exchange_commission");
        baseReq.setKey("page", "" + i);
        baseReq.setKey("limit", "20");
        baseReq.setKey("t", "" + System.currentTimeMillis());
        // The sign is computed once page, limit and t are set and is stored as one more key. t
        // adds the current time in milliseconds to each request.
        baseReq.setKey("sign", baseReq.getSign());
        BaseModel<BillDetailListBean> billDetailListModel = new BillDetailListModel();
        HttpHelper.attach(billDetailListModel);
        billDetailListModel.params(baseReq).execute(new ResultCallback<BillDetailListBean>() {
            @Override
            public void onFailure(String errno, String errmsg) {
                // Any failure, including one on a later page, empties the whole list and shows the
                // empty view, not just the rows of the failed page.
                ZhuanYuEZhuanListActivity.this.dataList.clear();
                ZhuanYuEZhuanListActivity.this.adapter.setNewData(ZhuanYuEZhuanListActivity.this.dataList);
                ZhuanYuEZhuanListActivity.this.hideLoading();
                ZhuanYuEZhuanListActivity.this.swipe.setRefreshing(false);
                ZhuanYuEZhuanListActivity.this.adapter.setEmptyView(EmptyViewHelper.createEmptyView(ZhuanYuEZhuanListActivity.this, ZhuanYuEZhuanListActivity.this.recyclerView));
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String msg, BillDetailListBean billDetailListBean) {
                ZhuanYuEZhuanListActivity.this.hideLoading();
                ZhuanYuEZhuanListActivity.this.swipe.setRefreshing(false);
                // Only page 1 replaces the old rows; the value 2 set by load-more makes this
                // response append.
                if (ZhuanYuEZhuanListActivity.this.page == 1) {
                    ZhuanYuEZhuanListActivity.this.dataList.clear();
                }
                // Updated on every successful response, so a refresh picks up a changed count.
                ZhuanYuEZhuanListActivity.this.total = billDetailListBean.getTotal();
                ZhuanYuEZhuanListActivity.this.dataList.addAll(billDetailListBean.getData());
                if (ZhuanYuEZhuanListActivity.this.dataList.size() > 0) {
                    ZhuanYuEZhuanListActivity.this.adapter.setNewData(ZhuanYuEZhuanListActivity.this.dataList);
                    return;
                }
                // Reached only when the list is still empty after the append, so the empty view is
                // attached.
                ZhuanYuEZhuanListActivity.this.adapter.setNewData(ZhuanYuEZhuanListActivity.this.dataList);
                ZhuanYuEZhuanListActivity.this.adapter.setEmptyView(EmptyViewHelper.createEmptyView(ZhuanYuEZhuanListActivity.this, ZhuanYuEZhuanListActivity.this.recyclerView));
            }

            @Override
            public void onError(String msg, boolean isNetworkError) {
                // Mirrors onFailure: the list is cleared, both loading indicators stop, and the
                // empty view is shown.
                ZhuanYuEZhuanListActivity.this.dataList.clear();
                ZhuanYuEZhuanListActivity.this.adapter.setNewData(ZhuanYuEZhuanListActivity.this.dataList);
                ZhuanYuEZhuanListActivity.this.hideLoading();
                ZhuanYuEZhuanListActivity.this.swipe.setRefreshing(false);
                ZhuanYuEZhuanListActivity.this.adapter.setEmptyView(EmptyViewHelper.createEmptyView(ZhuanYuEZhuanListActivity.this, ZhuanYuEZhuanListActivity.this.recyclerView));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}

/*
 * Shows the user's give records as a vertical list, loaded 20 per request, with pull-to-refresh
 * and load-more. initView creates dataList, and initData then builds the adapter on that same
 * list, sets up the listeners and loads page 1. On success, loadPage clears the list only when the
 * page field is 1, then appends the returned records and stores the server's total. Load-more
 * compares the list size with that total to choose the next page or end paging. The static
 * accessors give the anonymous listeners access to the fields.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;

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

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.GiveAdapter;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.widget.EmptyViewHelper;
import app.model2.GiveListModel;

import java.util.ArrayList;
import java.util.List;

public class GiveListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    public GiveAdapter adapter;
    /**
     * Decides how the next successful load is applied: 1 replaces the list, and any other value
     * appends to it.
     */
    public int page = 1;
    public List<GiveListBean.DataBean> dataList;
    /**
     * The record count reported by the last successful response. Load-more stops once the list
     * size reaches it.
     */
    public int total = 0;

    @Override
    public int intiLayout() {
        return R.layout.activity_give_list;
    }

    @Override
    public void initView() {
        // Must run before initData, because the adapter is built on this list and the callbacks
        // change it in place.
        dataList = new ArrayList<>();
    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GiveAdapter(R.layout.item_give_list, dataList);
        recyclerView.setAdapter(adapter);
        showLoading();
        // Listeners are attached after the adapter exists, because the load-more listener is set
        // on the adapter.
        initListeners();
        loadPage(page);
    }

    //加载赠送记录列表
    public void loadPage(int page) {
        BaseReq req = new BaseReq();
        // The parameter page is only sent to the server. The success callback reads the field
        // page, which the refresh and load-more listeners set before calling this.
        req.setKey("page", page + "");
        req.setKey("limit", 20 + "");
        req.setKey("t", System.currentTimeMillis() + "");
        req.setKey("sign", req.getSign());
        BaseModel<GiveListBean> model = new GiveListModel();
        HttpHelper.attach(model);
        model.params(req)
                .execute(new ResultCallback<GiveListBean>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String msg, GiveListBean data) {
                        hideLoading();
                        swipe.setRefreshing(false);
                        // A load with the field still at 1 replaces the list, so a refresh drops
                        // old records instead of repeating them.
                        if (getPage(GiveListActivity.this) == 1) {
                            getDataList(GiveListActivity.this).clear();
                        }
                        setTotal(GiveListActivity.this, data.getTotal());
                        getDataList(GiveListActivity.this).addAll(data.getData());
                        // Both branches hand the list to the adapter. An empty result also
                        // installs the empty view.
                        if (getDataList(GiveListActivity.this).size() > 0) {
                            getAdapter(GiveListActivity.this).setNewData(getDataList(GiveListActivity.this));
                        } else {
                            getAdapter(GiveListActivity.this).setNewData(getDataList(GiveListActivity.this));
                            getAdapter(GiveListActivity.this).setEmptyView(EmptyViewHelper.createEmptyView(GiveListActivity.this, recyclerView));
                        }
                    }

                    @Override
                    public void onError(String msg, boolean noLogin) {
                        // On any error the list is cleared and the empty view shown, even when the
                        // failed request was a load-more.
                        getDataList(GiveListActivity.this).clear();
                        getAdapter(GiveListActivity.this).setNewData(getDataList(GiveListActivity.this));
                        hideLoading();
                        swipe.setRefreshing(false);
                        getAdapter(GiveListActivity.this).setEmptyView(EmptyViewHelper.createEmptyView(GiveListActivity.this, recyclerView));
                    }

                    @Override
                    public void onFailure(String code, String err) {
                        getDataList(GiveListActivity.this).clear();
                        getAdapter(GiveListActivity.this).setNewData(getDataList(GiveListActivity.this));
                        hideLoading();
                        swipe.setRefreshing(false);
                        getAdapter(GiveListActivity.this).setEmptyView(EmptyViewHelper.createEmptyView(GiveListActivity.this, recyclerView));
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
                // Sets the field to 1 before loading, so the success callback clears the list
                // before adding page 1 again.
                setPage(GiveListActivity.this, 1);
                loadPage(1);
            }
        });
        adapter
                .setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Example with a total of 45: after 20 records it requests page 20/20+1 =
                        // 2, and after 40 it requests page 3. At 45 the size is no longer below
                        // the total, so loadMoreEnd is called.
                        if (getDataList(GiveListActivity.this).size() < getTotal(GiveListActivity.this)) {
                            setPage(GiveListActivity.this, 2);
                            loadPage(getDataList(GiveListActivity.this).size() / 20 + 1);
                        } else {
                            getAdapter(GiveListActivity.this).loadMoreEnd();
                        }
                    }
                }, recyclerView);
    }

    /**
     * These static accessors read and write the activity's fields for the anonymous callbacks. The
     * setters return the value they stored.
     */
    public static int getPage(GiveListActivity activity) {
        return activity.page;
    }

    public static int setPage(GiveListActivity activity, int page) {
        activity.page = page;
        return activity.page;
    }

    public static List getDataList(GiveListActivity activity) {
        return activity.dataList;
    }

    public static int getTotal(GiveListActivity activity) {
        return activity.total;
    }

    public static int setTotal(GiveListActivity activity, int total) {
        activity.total = total;
        return activity.total;
    }

    public static GiveAdapter getAdapter(GiveListActivity activity) {
        return activity.adapter;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

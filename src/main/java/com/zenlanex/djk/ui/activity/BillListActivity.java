/*
 * Shows a paged list of bills that reloads on pull-down and grows when the list is scrolled to its
 * end, with each item opening a detail screen. initView wires the adapter to the shared bills list
 * and sends the first request. loadBills builds a signed request, and its callback either replaces
 * or extends bills depending on the page field. The page field, bills and total are shared by the
 * refresh listener, the load-more listener and the callback, so the value of page when a response
 * arrives decides whether earlier rows are kept.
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
import com.zenlanex.djk.bean.BillListBean;

import app.adapter.BillListAdapter;
import app.widget.EmptyViewHelper;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.util.LogUtils;
import app.model2.BillListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单列表页
 */

public class BillListActivity extends BaseActivity {


    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    /**
     * Backing list handed to the adapter; every callback clears it, appends to it or passes this
     * same instance back through setNewData.
     */
    public List<BillListBean.DataBean> bills;
    public BillListAdapter adapter;
    /**
     * Pull-to-refresh sets this to 1 and load-more sets it to 2. The response callback clears
     * bills only while it is 1, so it decides replace-or-append rather than naming the page
     * actually requested.
     */
    public int page = 1;
    /**
     * Row count reported by the last successful response; load-more compares bills.size() against
     * it.
     */
    public int total = 0;


    @Override
    public int intiLayout() {
        return R.layout.activity_bill_list;
    }


    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        bills = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        adapter = new BillListAdapter(R.layout.item_bill_list, bills);
        recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the layout_item child open the detail screen, and the Intent
                // carries no item data.
                if (view.getId() == R.id.layout_item) {
                    startActivity(new Intent(BillListActivity.this, BillDetailActivity.class));
                }
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {//下拉刷新
                page = 1;
                loadBills(page);
            }
        });
        adapter.setOnLoadMoreListener(new com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {//上拉加载更多
                // The next page number is derived from the rows already held. With 10 rows and a
                // total of 25, 10 / 10 + 1 asks for page 2; with 20 rows it asks for page 3. Once
                // bills.size() reaches total, the adapter is told there is nothing more to load.
                if (bills.size() < total) {
                    // Any value other than 1 makes the response callback append instead of
                    // clearing.
                    page = 2;
                    int pageSize = 10;
                    loadBills(bills.size() / pageSize + 1);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recycler);

        loadBills(page);
    }

    @OnClick({R.id.btn_back})
    public void onViewClicked() {
        finish();
    }


    /**
     * The parameter shadows the page field: only the parameter goes into the request, while the
     * callback reads the field.
     */
    public void loadBills(final int page) {
        BaseReq req = new BaseReq();
        req.setKey("page", page + "");
        req.setKey("limit", "10");
        req.setKey("t", System.currentTimeMillis() + "");
        // sign is taken from the request after page, limit and t are set, so it is added last.
        req.setKey("sign", req.getSign());
        LogUtils.log("账单统计==" + req.getString());
        BaseModel<BillListBean> model = new BillListModel();
        HttpHelper.attach(model);
        model.params(req).execute(new ResultCallback<BillListBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String code, BillListBean data) {
                hideLoading();
                swipe.setRefreshing(false);
                // Reads the field, not the parameter, so a refresh drops the old rows and a
                // load-more keeps them.
                if (BillListActivity.this.page == 1) {
                    bills.clear();
                }
                total = data.getTotal();
                bills.addAll(data.getData());

                // Both branches hand the list to the adapter; the empty branch also installs a
                // placeholder view.
                if (bills.size() > 0) {
                    adapter.setNewData(bills);
                } else {
                    adapter.setNewData(bills);
                    adapter.setEmptyView(EmptyViewHelper.createEmptyView(BillListActivity.this, recycler));
                }
            }

            @Override
            public void onError(String code, boolean cache) {
                // Any error empties the list and shows the placeholder, whether the request came
                // from a refresh or a load-more.
                bills.clear();
                adapter.setNewData(bills);
                hideLoading();
                swipe.setRefreshing(false);
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(BillListActivity.this, recycler));
            }

            @Override
            public void onFailure(String code, String description) {
                bills.clear();
                adapter.setNewData(bills);
                hideLoading();
                swipe.setRefreshing(false);
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(BillListActivity.this, recycler));
            }

            @Override
            public void onComplete() {
            }
        });
    }
}

/*
 * Shows bill records grouped under type tabs fetched from the server, with pull-to-refresh and
 * paging. initData calls loadTabs, whose success selects the first tab and loads its records. Tab
 * clicks, swipe refresh and load-more then reload through one of two loaders chosen by type:
 * "mtorder" uses loadRecordsByPage over ApiRequest, and every other type uses loadTypeRecords over
 * BillDetailListModel. Both loaders fill the same records list but show it through different
 * adapters, swapping the RecyclerView's adapter on page 1. The field page works as a flag: 1 makes
 * the next response replace the list and 2 makes it append.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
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
import com.zenlanex.djk.bean.BillDetailListBean;
import com.zenlanex.djk.bean.BillDetailTabBean;

import app.adapter.BillDetailAdapter;
import app.adapter.BillRecordAdapter;
import app.adapter.BillTabAdapter;
import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.widget.EmptyViewHelper;
import app.model2.BillDetailListModel;
import app.model2.BillDetailTabModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class BillDetailActivity extends BaseActivity {

    @BindView(R.id.recycler_tab)
    public RecyclerView recyclerTab;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    /**
     * Tab list shared with tabAdapter; the isSelect flag on each entry marks the active tab.
     */
    public List<BillDetailTabBean.DataBean> tabs;
    public BillTabAdapter tabAdapter;

    /**
     * One records list backs both listAdapter and emptyAdapter, so whichever adapter is attached
     * shows the same rows.
     */
    public List<BillDetailListBean.DataBean> records;
    public BillDetailAdapter listAdapter;
    public BillRecordAdapter emptyAdapter;

    /**
     * Type of the selected tab, which decides the loader and the adapter used; it stays empty
     * until loadTabs succeeds.
     */
    public String type = "";
    /**
     * The loaders' callbacks read this as a mode flag: 1 clears records before adding, and
     * load-more sets 2 so that results are appended.
     */
    public int page = 1;
    /**
     * Total from the last successful response, used to bound load-more.
     */
    public int totalCount = 0;

    @Override
    public int intiLayout() {
        return R.layout.activity_bill_detail;
    }

    @Override
    public void initData() {
        loadTabs();
    }

    @Override
    public void initView() {

        tabs = new ArrayList<>();
        records = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Tabs scroll horizontally and records scroll vertically.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerTab.setLayoutManager(layoutManager);
        tabAdapter = new BillTabAdapter(R.layout.item_bill_tab, tabs);
        recyclerTab.setAdapter(tabAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager1);
        listAdapter = new BillDetailAdapter(R.layout.item_bill_detail, records);
        // Created up front but attached only when a page-1 "mtorder" response arrives.
        emptyAdapter = new BillRecordAdapter(R.layout.item_record_empty, records);

        recyclerView.setAdapter(listAdapter);

        tabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking the tab that is already selected does nothing.
                if (tabs.get(position).isSelect()) {

                } else {
                    // One pass selects the clicked tab and clears every other one. The load starts
                    // inside the pass but runs asynchronously, and tabAdapter is refreshed once
                    // after the loop.
                    for (int i = 0; i < tabs.size(); i++) {
                        if (i == position) {
                            tabs.get(i).setSelect(true);
                            type = tabs.get(i).getType();
                            page = 1;
                            showLoading();

                            // The "mtorder" loader is given page 1 directly; other types pass the
                            // field, which was just set to 1.
                            if(TextUtils.equals("mtorder", type)){
                                loadRecordsByPage(1);
                            }else{
                                loadTypeRecords(page);
                            }
                        } else {
                            tabs.get(i).setSelect(false);
                        }
                    }
                    tabAdapter.setNewData(tabs);
                }
            }
        });

        bindListeners();
    }

    /**
     * Requests one page of 20 records for the current type, with a timestamp and a sign added
     * last.
     */
    public void loadTypeRecords(int page) {
        BaseReq req = new BaseReq();
        req.setKey("type", type);
        req.setKey("page", "" + page);
        req.setKey("limit", "20");
        req.setKey("t", "" + System.currentTimeMillis());
        req.setKey("sign", req.getSign());
        BaseModel<BillDetailListBean> baseModel = new BillDetailListModel();
        HttpHelper.attach(baseModel);
        baseModel.params(req).execute(new ResultCallback<BillDetailListBean>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String code, BillDetailListBean data) {
                hideLoading();
                swipe.setRefreshing(false);
                // There are two different page checks here: the field decides replace versus
                // append, and the method parameter captured by the callback decides whether
                // listAdapter is attached. Load-more sets the field to 2 and asks for page 2 or
                // higher, so neither check fires then.
                if (BillDetailActivity.this.page == 1) {
                    records.clear();
                }

                if (page == 1) {
                    recyclerView.setAdapter(listAdapter);
                }
                // E.g. with a total of 45 and 20 rows loaded, load-more keeps requesting until
                // records.size() reaches 45.
                totalCount = data.getTotal();
                records.addAll(data.getData());
                if (records.size() > 0) {

                    listAdapter.setNewData(records);
                } else {
                    listAdapter.setNewData(records);
                    listAdapter.setEmptyView(EmptyViewHelper.createEmptyView(BillDetailActivity.this, recyclerView));
                }
            }

            @Override
            public void onError(String msg, boolean isTokenInvalid) {
                // Errors empty the list regardless of page and show the empty view on listAdapter.
                records.clear();
                listAdapter.setNewData(records);
                hideLoading();
                swipe.setRefreshing(false);
                listAdapter.setEmptyView(EmptyViewHelper.createEmptyView(BillDetailActivity.this, recyclerView));
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                records.clear();
                listAdapter.setNewData(records);
                hideLoading();
                swipe.setRefreshing(false);
                listAdapter.setEmptyView(EmptyViewHelper.createEmptyView(BillDetailActivity.this, recyclerView));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadTabs() {
        BaseReq req = new BaseReq();
        req.setKey("t", "" + System.currentTimeMillis());
        req.setKey("sign", req.getSign());
        BaseModel<BillDetailTabBean> baseModel = new BillDetailTabModel();
        HttpHelper.attach(baseModel);
        baseModel.params(req).execute(new ResultCallback<BillDetailTabBean>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String code, BillDetailTabBean data) {
                hideLoading();
                // Tabs are appended, not replaced. An empty tab list leaves nothing selected.
                tabs.addAll(data.getData());
                if (tabs.isEmpty()) {
                    return;
                }
                tabs.get(0).setSelect(true);
                type = tabs.get(0).getType();
                tabAdapter.setNewData(tabs);
                page = 1;
                loadTypeRecords(page);
            }

            @Override
            public void onError(String msg, boolean isTokenInvalid) {
                // Tab-loading errors only report the message, and the tabs stay as they were.
                showToast(msg);
                hideLoading();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg) {
                showToast(errorMsg);
                hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loader for the "mtorder" tab. It sends only page and limit through ApiRequest and parses the
     * raw JSON reply itself into the same bean that loadTypeRecords uses.
     */
    public final void loadRecordsByPage(int page) {
        BaseReq req = new BaseReq();
        req.setKey("page", "" + page);
        req.setKey("limit", "20");


        ApiRequest apiRequest = new ApiRequest(req);
        apiRequest.request(new ApiCallback() {
            @Override
            public void onResult(boolean isSuccess, String msg, String errorMsg) {
                hideLoading();
                swipe.setRefreshing(false);
                // The list is cleared for page field 1 before success is checked, so a failed
                // refresh also empties records.
                if (BillDetailActivity.this.page == 1) {
                    records.clear();
                }

                // A page-1 request switches the RecyclerView to emptyAdapter, which shows this
                // type's rows.
                if (page == 1) {
                    recyclerView.setAdapter(emptyAdapter);
                }

                if (isSuccess) {
                    BillDetailListBean data = GsonUtils.fromJson(msg, BillDetailListBean.class);
                    totalCount = data.getTotal();
                    records.addAll(data.getData());
                    if (records.size() > 0) {
                        emptyAdapter.setNewData(records);
                    } else {
                        emptyAdapter.setNewData(records);
                        emptyAdapter.setEmptyView(EmptyViewHelper.createEmptyView(BillDetailActivity.this, recyclerView));
                    }
                } else {
                    // On failure it only shows a toast, and records keeps whatever the steps above
                    // left in it.
                    showToast(errorMsg);
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    public final void bindListeners() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always reloads page 1 of the current type through the matching loader.
                page = 1;

                if(TextUtils.equals("mtorder", type)){
                    loadRecordsByPage(1);
                }else{
                    loadTypeRecords(page);
                }
            }
        });

        // Load-more is registered on both adapters and branches on type.
        BaseQuickAdapter.RequestLoadMoreListener loadMoreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is derived from the rows loaded at 20 per page: 40 rows give 40 /
                // 20 + 1 = 3, and a partial set such as 45 of 50 also gives 3.
                if (records.size() < totalCount) {
                    page = 2;

                    if(TextUtils.equals("mtorder", type)){
                        loadRecordsByPage(records.size() / 20 + 1);
                    }else{
                        loadTypeRecords(records.size() / 20 + 1);
                    }
                } else if (TextUtils.equals("mtorder", type)) {
                    emptyAdapter.loadMoreEnd();
                } else {
                    listAdapter.loadMoreEnd();
                }

            }

        };
        // Registering the one listener on both adapters keeps paging working after either adapter
        // swap.
        listAdapter.setOnLoadMoreListener(loadMoreListener, recyclerView);
        emptyAdapter.setOnLoadMoreListener(loadMoreListener, recyclerView);
    }
}

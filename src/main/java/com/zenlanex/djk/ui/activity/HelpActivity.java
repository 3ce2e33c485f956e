/*
 * Shows a paged help list with pull-to-refresh and load-more, and opens HelpDetailActivity when an
 * item name is tapped. initView() creates dataList, and initData() then builds the adapter on it,
 * wires the listeners and loads page 1. loadPage() sends page, a limit of 20, a timestamp and a
 * signature. Its callback either replaces or appends rows in dataList, depending on the page
 * field, and then re-sets the adapter. On error or failure the list is emptied and an empty view
 * is shown. The back and customer-service views finish the screen or open KeFu2Activity.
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
import com.zenlanex.djk.bean.HelpListBean;

import app.adapter.HelpListAdapter;
import app.model2.HelpListModel;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.widget.EmptyViewHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseActivity {
    /**
     * Not the page being requested: 1 makes the next success replace rows, and any other value
     * makes it append.
     */
    public int page = 1;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    public List<HelpListBean.DataBean> dataList;
    public HelpListAdapter adapter;
    /**
     * Item count reported by the server; it is compared with dataList.size() to decide whether
     * more pages exist, and stays 0 until the first success.
     */
    public int total = 0;

    @Override
    public int intiLayout() {
        return R.layout.activity_help;
    }

    @Override
    public void initView() {
        // Created here because initData() hands this same list to the adapter.
        dataList = new ArrayList<>();
    }

    @Override
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new HelpListAdapter(R.layout.item_help, dataList);

        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_name) {
                    // Type "1" makes HelpDetailActivity load the help item with this id instead of
                    // the notice.
                    startActivity(new Intent(HelpActivity.this, HelpDetailActivity.class)
                            .putExtra("type", "1")
                            .putExtra("id", "" + dataList.get(position).getId()));
                }
            }
        });
        setListeners();

        showLoading();
        loadPage(1);
    }

    /**
     * Needs adapter to exist, so it runs after the adapter is created in initData().
     */
    public final void setListeners() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Setting the field back to 1 makes the success handler clear the old rows before
                // adding page 1.
                page = 1;
                loadPage(page);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page comes from the rows already held at 20 per page, so 40 rows gives
                // 40/20+1 = 3. Setting the field to 2 makes that result append. Once the size
                // reaches total, the adapter is told there is no more data.
                if (dataList.size() < total) {
                    page = 2;
                    loadPage(dataList.size() / 20 + 1);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);
    }

    /**
     * The argument only goes into the request; whether results replace or append is decided by the
     * page field.
     */
    public void loadPage(int page) {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("page", page + "");
        baseReq.setKey("limit", "20");
        baseReq.setKey("t", System.currentTimeMillis() + "");
        // The sign is set last, after page, limit and t, and is taken from getSign() on the
        // request as built so far.
        baseReq.setKey("sign", baseReq.getSign());
        BaseModel<HelpListBean> baseModel = new HelpListModel();
        HttpHelper.attach(baseModel);
        baseModel.params(baseReq).execute(new ResultCallback<HelpListBean>() {

            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String msg, HelpListBean data) {
                hideLoading();
                swipe.setRefreshing(false);
                // Qualified with HelpActivity.this because the parameter named page hides the
                // field inside this callback.
                if (HelpActivity.this.page == 1) {
                    dataList.clear();
                }
                total = data.getTotal();

                // Appends the whole page as returned; with page field 1 the list was just cleared,
                // so this replaces the rows.
                dataList.addAll(data.getData());
                // Both branches re-set the adapter; only an empty result also installs the empty
                // view.
                if (dataList.size() > 0) {
                    adapter.setNewData(dataList);
                } else {
                    adapter.setNewData(dataList);
                    adapter.setEmptyView(EmptyViewHelper.createEmptyView(HelpActivity.this, recyclerView));
                }
            }

            @Override
            public void onError(String msg, boolean hasNetwork) {
                // Any error drops every row, including rows from earlier pages.
                dataList.clear();
                adapter.setNewData(dataList);
                hideLoading();
                swipe.setRefreshing(false);
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(HelpActivity.this, recyclerView));
            }

            @Override
            public void onFailure(String msg, String message) {
                // Handled the same way as onError: all rows are cleared and the empty view is
                // shown.
                dataList.clear();
                adapter.setNewData(dataList);
                hideLoading();
                swipe.setRefreshing(false);
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(HelpActivity.this, recyclerView));
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @OnClick({R.id.back, R.id.tv_kefu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_kefu:
                startActivity(new Intent(this, KeFu2Activity.class));
                break;
            default:
                break;
        }
    }

    /**
     * A back click runs this as well as onViewClicked(View), through the binding.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}

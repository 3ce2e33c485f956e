/*
 * Home screen for 拼豆: three counters filled by a stats request sit above a paged, pull-to-refresh
 * list of groups, plus buttons that open the start and list screens. loadDouList reads the shared
 * page counter and compares it again when the reply arrives. Refresh, load-more and onResume all
 * steer paging through page and total. Closing through tv_close notifies the static closeListener,
 * which finish then clears.
 */
package com.zenlanex.djk.ui.activity;

import com.zenlanex.djk.R;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.PinDouBean;
import com.zenlanex.djk.bean.PinDouDataBean;
import com.zenlanex.djk.ui.View.ActionBarView;
import com.zenlanex.djk.ui.View.BtnTxt;

import app.adapter.PinDouGroupAdapter;
import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;
import app.widget.EmptyViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼豆首页
 */
public class PinDouActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.navBar)
    public ActionBarView navBar;
    @BindView(R.id.btn_my_dou)
    public BtnTxt btnMyDou;
    @BindView(R.id.btn_start_dou)
    public BtnTxt btnStartDou;
    @BindView(R.id.btn_need_dou)
    public BtnTxt btnNeedDou;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private List<PinDouBean> dataList;
    private PinDouGroupAdapter adapter;

    /**
     * page is the next page to request and starts at 1. total is the server's item count for the
     * whole list, which decides whether load-more has anything left.
     */
    public int page, total;
    /**
     * Static, so a listener set on the class is shared by every instance. finish clears it, so it
     * serves at most one close.
     */
    public static OnCloseListener closeListener;

    @Override
    public int intiLayout() {
        return R.layout.activity_pin_dou;
    }

    @Override
    public void initView() {
        navBar.setTitle("拼豆");
        navBar.setActivity(this);

        // These four buttons are wired by hand rather than through the binding, and all of them go
        // to onClick.
        findViewById(R.id.btn_start_pin).setOnClickListener(this::onClick);
        findViewById(R.id.btn_my_start).setOnClickListener(this::onClick);
        findViewById(R.id.btn_my_join).setOnClickListener(this::onClick);
        findViewById(R.id.tv_close).setOnClickListener(this::onClick);

        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PinDouGroupAdapter(R.layout.item_pin_dou_group, dataList, 0);
        recyclerView.setAdapter(adapter);

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts from page 1, and its reply clears the list before
                // adding.
                page = 1;
                loadDouList();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Another page is requested only while fewer items are held than total. With total
                // 45 and 40 loaded, the next page is requested; with 45 loaded, the adapter is
                // told loading has ended.
                if (dataList.size() < total) {
                    page++;
                    loadDouList();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);

        page = 1;
        loadDouList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen reloads the counters and restarts the list from page 1, so
        // changes made on other screens show up.
        page = 1;
        loadStats();
        loadDouList();
    }

    @Override
    public void initData() {
    }

    private void loadStats() {
        BaseReq baseRequest = new BaseReq();
        ApiRequest apiRequest = new ApiRequest(baseRequest);
        apiRequest.fetchStats(new ApiCallback() {
            @Override
            public void onResult(boolean success, String data, String msg) {
                if (success) {
                    String coupon = GsonUtils.getString(data, "coupon");
                    String total_count = GsonUtils.getString(data, "total_count");
                    String remain_count = GsonUtils.getString(data, "remain_count");
                    btnMyDou.setInfo(coupon);
                    btnStartDou.setInfo(total_count);
                    btnNeedDou.setInfo(remain_count);
                } else {
                    showToast(msg);
                }
            }
        });
    }

    private void loadDouList() {
        // A snapshot of page taken when the request is sent, compared with page when the reply
        // arrives.
        final int requestPage = page;
        BaseReq baseRequest = new BaseReq();
        baseRequest.setKey("page", page + "");
        baseRequest.setKey("limit", "20");
        ApiRequest apiRequest = new ApiRequest(baseRequest);
        apiRequest.fetchList(new ApiCallback() {
            @Override
            public void onResult(boolean success, String data, String msg) {
                // A response for a page that is no longer the current one is dropped.
                if (requestPage != page) {
                    return;
                }
                // The spinner is stopped only by the reply for the current page.
                swipe.setRefreshing(false);
                if (success) {
                    // Page 1 replaces the list and later pages append to it. Each request asks for
                    // at most 20 items.
                    if (page == 1) {
                        dataList.clear();
                    }
                    PinDouDataBean result = GsonUtils.fromJson(data, PinDouDataBean.class);
                    // total is updated from every reply, so load-more follows the server's latest
                    // count.
                    total = result.getTotal();
                    if (result.getData() != null && result.getData().size() > 0) {
                        dataList.addAll(result.getData());
                    }
                    adapter.setNewData(dataList);

                    // The empty view is attached only when nothing at all has been loaded.
                    if (dataList.size() == 0) {
                        adapter.setEmptyView(EmptyViewHelper.createEmptyView(PinDouActivity.this, recyclerView));
                    }
                } else {
                    showToast(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_start_pin) {
            Intent intent = new Intent(this, PinDouStartActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.btn_my_start) {
            Intent intent = new Intent(this, PinDouListActivity.class);
            intent.putExtra("defType", 0);
            startActivity(intent);
        } else if (v.getId() == R.id.btn_my_join) {
            Intent intent = new Intent(this, PinDouListActivity.class);
            intent.putExtra("defType", 1);
            startActivity(intent);
        } else if (v.getId() == R.id.tv_close) {
            // The listener runs before finish, because finish sets it to null.
            if (closeListener != null) {
                closeListener.onClose();
            }
            finish();
        }
    }

    @Override
    public void finish() {
        // Any finish clears the static listener, not only the one reached through tv_close.
        super.finish();
        closeListener = null;
    }

    public interface OnCloseListener {
        void onClose();
    }
}

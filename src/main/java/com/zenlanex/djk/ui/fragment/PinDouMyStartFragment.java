/*
 * Lists entries requested with type "1", twenty per page, in PinDouGroupAdapter rows, with
 * pull-to-refresh and scroll-to-load-more. initData builds the list, sets both listeners and loads
 * page 1. loadData sends whatever the page field holds, and its callback merges the reply into
 * items. Refresh sets page back to 1 and load-more advances it; only a page-1 reply clears the
 * earlier rows first.
 */
package com.zenlanex.djk.ui.fragment;

import com.zenlanex.djk.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zenlanex.djk.base.BaseFragment;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.PinDouBean;
import com.zenlanex.djk.bean.PinDouDataBean;

import app.adapter.PinDouGroupAdapter;
import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;
import app.widget.EmptyViewHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PinDouMyStartFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    /**
     * Next page to request. Listeners and initData set it before calling loadData, which only
     * reads it.
     */
    public int page;
    /**
     * Item total reported by the last successful reply, used by load-more to decide whether more
     * rows exist.
     */
    public int total;
    public List<PinDouBean> items;
    public PinDouGroupAdapter adapter;

    public PinDouMyStartFragment() {
    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_pin_dou_my;
    }

    public final void loadData() {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("type", "1");
        baseReq.setKey("page", page + "");
        // Twenty rows per request. Load-more compares total with the rows gathered so far across
        // pages.
        baseReq.setKey("limit", 20 + "");
        ApiRequest apiRequest = new ApiRequest(baseReq);
        apiRequest.execute(new ApiCallback() {
            @Override
            public void onResult(boolean success, String data, String error) {
                // A reply that comes after onDestroyView finds the views unbound: it is dropped.
                if (swipe == null) return;
                swipe.setRefreshing(false);
                // On failure only the error text is shown, and items keeps its current rows.
                if (success) {
                    // Page 1 is a first load or a pull-to-refresh, so the old rows are discarded
                    // before adding.
                    if (page == 1) items.clear();
                    PinDouDataBean mData = GsonUtils.fromJson(data, PinDouDataBean.class);
                    total = mData.getTotal();

                    // When data is null or empty, nothing is added, yet the adapter is still
                    // refreshed and the empty view may appear.
                    if (mData.getData() != null && mData.getData().size() > 0) {
                        items.addAll(mData.getData());
                    }
                    adapter.setNewData(items);
                    if (items.size() == 0) { adapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), recyclerView));}
                } else showToast(error);
            }
        });
    }

    @Override
    public void initData() {
        items = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PinDouGroupAdapter(R.layout.item_pin_dou_group, items,1);
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with total 30 and 20 items loaded, page goes to 2 and the last 10
                // arrive. Once items reaches 30, loadMoreEnd stops further requests.
                if (items.size() < total) {
                    page++;
                    loadData();
                } else adapter.loadMoreEnd();
            }
        }, recyclerView);

        // Starting at 1 makes the first reply begin from an empty list.
        page = 1;
        loadData();
    }

    @Override
    public void loadLazyData() {}
}

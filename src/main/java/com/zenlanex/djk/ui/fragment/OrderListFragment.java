/*
 * Shows one type of order as a paged list with pull-to-refresh and load-more, fetching pages of
 * ten through OrderListModel. The order type comes from the arguments set by newInstance. The
 * first page loads lazily, only once the view exists and the fragment is visible to the user. Taps
 * on an item copy express details, open the order detail or a logistics web page, or confirm
 * receipt. A confirmed receipt posts an OrderRefreshEvent on RxBus, and every subscribed instance
 * answers by reloading page one. The list, adapter and subscription are rebuilt in onCreateView
 * and released in onDestroyView.
 */
package com.zenlanex.djk.ui.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment2;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.OrderListBean;
import com.zenlanex.djk.ui.activity.OrderDetailActivity;
import com.zenlanex.djk.ui.activity.WebViewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import app.adapter.OrderListAdapter;
import app.model.OrderRefreshEvent;
import app.model2.AppInfoModel;
import app.model2.OrderListModel;
import app.util.LogUtils;
import app.util.RxBus;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.widget.EmptyViewHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment2 {

    public View rootView;
    public Unbinder unbinder;

    /**
     * page only tells the success callback whether to replace the list (1) or append to it; the
     * page actually requested is the argument passed to loadOrders. total is the server's count
     * for this type and decides whether load-more has anything left.
     */
    public int page = 1;
    public int total = 0;

    public OrderListAdapter adapter;
    public List<OrderListBean.DataBean> orders;
    public boolean isViewCreated;// 是否初始化完成，view是否加载完成
    public boolean isVisibleToUser;// 是否对用户可见
    public boolean isDataLoaded = false;// 是否数据加载完毕

    /**
     * Set from the intentType argument in onCreateView, sent as the type key of each request and
     * also handed to the adapter.
     */
    public String orderType = "";
    /**
     * Subscription to OrderRefreshEvent, kept so onDestroyView can dispose it. A new one is made
     * each time initData runs.
     */
    private Disposable refreshDisposable;


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    /**
     * Create the fragment through this method, since onCreateView dereferences getArguments() and
     * fails on a fragment built without arguments.
     */
    public static OrderListFragment newInstance(String intentType) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("intentType", intentType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests one page of ten orders; the limit of 10 must match the divisor used by the
     * load-more listener. The timestamp is set before getSign is called, and the sign is added
     * last, after page, limit, type and t.
     */
    public void loadOrders(int page) {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("page", page + "");
        baseReq.setKey("limit", "10");
        baseReq.setKey("type", orderType);

        baseReq.setKey("t", System.currentTimeMillis() + "");
        String sign = baseReq.getSign();
        baseReq.setKey("sign", sign);
        LogUtils.log("获取订单列表==" + baseReq.getString());
        BaseModel<OrderListBean> baseModel = new OrderListModel();
        HttpHelper.attach(baseModel);
        baseModel.params(baseReq)
                .execute(new ResultCallback<OrderListBean>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String msg, OrderListBean data) {
                        hideLoading();
                        // A response can arrive after onDestroyView has nulled orders and adapter
                        // and unbind has nulled swipe. In that case the result is dropped.
                        if (orders == null || adapter == null || swipe == null) {
                            return;
                        }
                        swipe.setRefreshing(false);
                        // Reads the field, not the page argument. A refresh sets it to 1 so the
                        // old rows are replaced, while load-more sets it to 2 so the new rows are
                        // appended.
                        if (OrderListFragment.this.page == 1) {
                            orders.clear();
                        }
                        total = data.getTotal();
                        orders.addAll(data.getData());
                        // Both branches hand the same list to the adapter; an empty result also
                        // installs the empty placeholder view.
                        if (orders.size() > 0) {
                            adapter.setNewData(orders);
                        } else {
                            adapter.setNewData(orders);
                            adapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), recyclerView));
                        }
                    }

                    @Override
                    public void onError(String msg, boolean dialogIsDismiss) {
                        if (orders == null || adapter == null || swipe == null) {
                            hideLoading();
                            return;
                        }
                        // Any error, including one on a load-more request, empties the whole list
                        // and shows the empty view. onFailure below does the same.
                        orders.clear();
                        adapter.setNewData(orders);
                        hideLoading();
                        swipe.setRefreshing(false);
                        adapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), recyclerView));
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        if (orders == null || adapter == null || swipe == null) {
                            hideLoading();
                            return;
                        }
                        orders.clear();
                        adapter.setNewData(orders);
                        hideLoading();
                        swipe.setRefreshing(false);
                        adapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), recyclerView));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Rebuilds the list state on each onCreateView. orders is the same list object the adapter
     * displays, so the callbacks mutate it and pass it back with setNewData.
     */
    public void initData() {
        orders = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new OrderListAdapter(R.layout.item_order_list, orders, orderType);
        recyclerView.setAdapter(adapter);

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                page = 1;
                loadOrders(page);
            }
        });

        //加载
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page number comes from how many rows are loaded. With total 25 and 10
                // rows loaded the request is page 10/10+1 = 2; with 20 rows it is page 3. Once
                // orders.size() reaches total, the adapter is told there is no more.
                if (orders.size() < total) {
                    page = 2;
                    loadOrders(orders.size() / 10 + 1);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);

        //订单点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // position indexes orders, the list the adapter shows, so the tapped row's data is
                // read from that same list.
                switch (view.getId()) {
                    case R.id.tv_send_code:
                        //复制
                        try {
                            ClipboardManager myClipboard;
                            myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData myClip;
                            myClip = ClipData.newPlainText("lable", orders.get(position).getExpress_info().getExpress_name() + ":" + orders.get(position).getExpress_info().getExpress_no());
                            myClipboard.setPrimaryClip(myClip);
                            showToast("复制成功");
                        } catch (Exception e) {
                            showToast("复制失败");
                        }
                        break;
                    case R.id.layout_item:
                        //订单详情
                        startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("id", orders.get(position).getId() + ""));
                        break;
                    case R.id.tv_select_send:
                        //确认收货
                        confirmReceipt(orders.get(position).getItem().get(0).getOrder_id() + "", orders.get(position).getItem().get(0).getId() + "");
                        break;
                    case R.id.tv_copy_order:

                        // With no tracking URL, the express name and number are copied as in the
                        // tv_send_code case; otherwise the URL opens in WebViewActivity.
                        if (orders.get(position).getExpress_info().getExpress_url().isEmpty()) {
                            try {
                                ClipboardManager myClipboard;
                                myClipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData myClip;
                                myClip = ClipData.newPlainText("lable", orders.get(position).getExpress_info().getExpress_name() + ":" + orders.get(position).getExpress_info().getExpress_no());
                                myClipboard.setPrimaryClip(myClip);
                                showToast("复制成功");
                            } catch (Exception e) {
                                showToast("复制失败");
                            }

                        } else {
                            WebViewActivity.start(getActivity(), orders.get(position).getExpress_info().getExpress_url(), "查看物流");
                        }
                        break;
                }
            }
        });
        // Reloads page one whenever an OrderRefreshEvent is posted, including by confirmReceipt.
        // The Disposable from onSubscribe is saved so the subscription ends with the view.
        RxBus.getInstance().toObservable(OrderRefreshEvent.class).subscribe(new Observer<OrderRefreshEvent>() {
            @Override
            public void onSubscribe(Disposable d) {
                refreshDisposable = d;
            }

            @Override
            public void onNext(OrderRefreshEvent entity) {
                //刷新
                page = 1;
                loadOrders(page);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    //确认收货
    public void confirmReceipt(String id, String order_item_id) {
        // The loading dialog shown here is hidden in the success, error and failure paths alike.
        showLoading();
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("id", id);
        baseReq.setKey("order_item_id", order_item_id);
        baseReq.setKey("t", System.currentTimeMillis() + "");
        String sign = baseReq.getSign();
        baseReq.setKey("sign", sign);
        LogUtils.log("确认收货==" + baseReq.getString());
        BaseModel baseModel = new AppInfoModel();
        HttpHelper.attach(baseModel);
        baseModel.params(baseReq)
                .execute(new ResultCallback<String>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String msg, String data) {
                        hideLoading();
                        showToast(msg);
                        //刷新
                        page = 1;
                        // Instead of reloading directly, the event is posted so that this list and
                        // any other subscribed one reload page one through their onNext.
                        RxBus.getInstance().post(new OrderRefreshEvent());
                    }

                    @Override
                    public void onError(String msg, boolean dialogIsDismiss) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //懒加载
    public void loadLazyData() {
        // The loading dialog shown before the first fetch is hidden by loadOrders' callbacks.
        showLoading();
        page = 1;
        loadOrders(page);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 标志位，标志已经初始化完成。
        isViewCreated = true;
        prepareFetchData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // rootView is kept across view recreation. If it is still attached to a previous container
        // it is detached first, because a View can have only one parent and adding it again would
        // throw.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_order_list, container, false);

        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        // Binding and initData run on every call, even when rootView is reused, because
        // onDestroyView unbound the views and released orders, adapter and the subscription.
        unbinder = ButterKnife.bind(this, rootView);
        orderType = getArguments().getString("intentType");
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The network callbacks test for the nulled orders and adapter to ignore late responses.
        // Disposing stops RxBus events from reloading a view that no longer exists.
        if (orders != null) {
            orders.clear();
            orders = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
            refreshDisposable = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /**
     * Whichever of the visibility hint and onActivityCreated arrives last triggers the first load.
     * isDataLoaded is never reset here, so this happens at most once per fragment instance.
     */
    public void prepareFetchData() {
        if (isVisibleToUser && isViewCreated && !isDataLoaded) {
            loadLazyData();
            isDataLoaded = true;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before the view exists; prepareFetchData then does nothing, and
        // onActivityCreated triggers the load later.
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (getUserVisibleHint()) {
            prepareFetchData();
        }
    }
}

/*
 * Shows a paged list of order entries for one goods id, which is passed in the argument bundle
 * under "goods_id". onCreateView reads that id, binds the views and calls initData. initData sets
 * up the list and its load-more listener, then fetches page 1 through loadOrders. Each reply
 * reaches onSuccess, onError or onFailure, which rewrite the shared orderIndexList and hand it
 * back to the adapter. The total from the last successful reply decides whether scrolling asks for
 * another page.
 */
package com.zenlanex.djk.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment2;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.OrderIndexBean;
import com.zenlanex.djk.bean.OrderResultBean;

import app.adapter.OrderStatusAdapter;
import app.adapter.PlaceholderOrderAdapter;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.widget.EmptyViewHelper;
import app.model2.OrderIndexModel;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderResultFragment extends BaseFragment2 {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.rv_order_index)
    public RecyclerView rvOrderIndex;
    @BindView(R.id.tv_more)
    public TextView tvMore;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    public View view;
    public Unbinder unbinder;

    public OrderStatusAdapter adapter;
    /**
     * Backing list shared with the adapter. The same instance goes to setNewData after every
     * reply, so all three callbacks and the load-more listener change it in place.
     */
    public List<OrderIndexBean.DataBean> orderIndexList;

    public List<OrderResultBean.DataBean> resultList;
    public PlaceholderOrderAdapter resultAdapter;
    /**
     * This field, not the loadOrders parameter, decides whether onSuccess clears the list. It
     * starts at 1 and the load-more listener sets it to 2, after which replies append.
     */
    public int page=1;
    /**
     * Row count the server reported in the last successful reply. While the list holds fewer rows,
     * load-more asks for another page; at 0, before any reply, it ends at once.
     */
    public int total=0;

    /**
     * @param GoodsID 商品ID
     */
    public static OrderResultFragment newInstance(String GoodsID) {
        // The goods id travels in the arguments bundle so onCreateView can read it back under the
        // same "goods_id" key.
        OrderResultFragment fragment = new OrderResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", GoodsID);
        fragment.setArguments(bundle);
        return fragment;
    }


    public void initData() {
        resultList = new ArrayList<>();
        orderIndexList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOrderIndex.setLayoutManager(linearLayoutManager);
        adapter = new OrderStatusAdapter(R.layout.item_order_status, orderIndexList);
        rvOrderIndex.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (orderIndexList.size() < total) {
                    page = 2;
                    // next page number, from the page size sent as "limit"
                    OrderResultFragment.this.loadOrders(orderIndexList.size() / 10 + 1);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, rvOrderIndex);
        // The first page loads as soon as the list is set up. The field page is still 1, so that
        // reply replaces the list.
        loadOrders(1);
    }

    public String goodsId;

    /**
     * The parameter is what is sent as "page", while the callbacks read the field
     * OrderResultFragment.this.page instead.
     */
    public void loadOrders(int page) {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("goods_id", goodsId);
        baseReq.setKey("page", page+"");
        baseReq.setKey("limit", "10");
        // t carries the current time in milliseconds. sign is set after it, once every other key
        // is in place.
        baseReq.setKey("t", System.currentTimeMillis()+"");
        baseReq.setKey("sign", baseReq.getSign());
        BaseModel<OrderIndexBean> baseModel  = new OrderIndexModel();
        HttpHelper.attach(baseModel);
        baseModel.params(baseReq).execute(new ResultCallback<OrderIndexBean>(){
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String message, OrderIndexBean data) {
                hideLoading();
                // A reply that lands after the screen was left has no activity for the empty view.
                if (getActivity() == null) return;
                // Only while the field page is 1 does a reply replace the list; otherwise its rows
                // are appended.
                if (OrderResultFragment.this.page==1)  orderIndexList.clear();
                total=data.getTotal();
                orderIndexList.addAll(data.getData());
                // Both branches pass the same list to the adapter; only an empty result also
                // installs the empty view.
                if (orderIndexList.size() > 0)  adapter.setNewData(orderIndexList);
                else {
                    adapter.setNewData(orderIndexList);
                    adapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), rvOrderIndex));
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(String error, boolean isNetWorkError) {
                if (getActivity() == null) return;
                // A failed request empties the list whatever page was asked for, so rows shown
                // earlier go away and the empty view appears.
                orderIndexList.clear();
                adapter.setNewData(orderIndexList);
                hideLoading();
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), rvOrderIndex));
            }

            @Override
            public void onFailure(String ex, String error) {
                if (getActivity() == null) return;
                orderIndexList.clear();
                adapter.setNewData(orderIndexList);
                hideLoading();
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), rvOrderIndex));
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated once and kept in the field, so a later onCreateView returns the
        // same view tree. Binding and initData still run each time.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_order_result, container, false);
        }

        // The id is present only when newInstance built the fragment with its bundle.
        goodsId = getArguments().getString("goods_id");
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // resultList and resultAdapter are released here, and unbinding then nulls the four bound
        // view fields.
        if (resultList != null) {
            resultList.clear();
            resultList = null;
        }
        if (resultAdapter != null) {
            resultAdapter = null;
        }
        if (unbinder!=null) unbinder.unbind();
    }
}

/*
 * Lists pre-sale entries for one goods id in a RecyclerView and passes non-empty results to the
 * host ProductDetailActivity's danmaku loop. newInstance stores the id in the arguments;
 * onCreateView reads it, binds views and calls initData, which builds the adapter over dataList
 * and sends requestPreSaleList. The callbacks refill or empty dataList and add an empty view when
 * nothing comes back. onDestroyView clears and nulls dataList and adapter, and every callback
 * tests these two first, so a reply that arrives after the view is gone does nothing.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment2;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.PreSaleListBean;

import app.adapter.PreSaleAdapter;
import app.model2.PreSaleListModel;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.widget.EmptyView;
import app.widget.EmptyViewHelper;

import java.util.ArrayList;
import java.util.List;

public class PreSaleListFragment extends BaseFragment2 {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Built over dataList, the same list object that the callbacks later hand to setNewData.
     */
    public PreSaleAdapter adapter;

    public List<PreSaleListBean> dataList;

    public Unbinder unbinder;
    /**
     * Inflated once and kept across view recreation, because onDestroyView does not null it.
     */
    public View rootView;

    public String goodsId;

    /**
     * onCreateView reads goods_id from the arguments this sets, so the fragment must be created
     * here; a fragment with no arguments would fail on getArguments() there.
     */
    public static PreSaleListFragment newInstance(String goodsId) {
        PreSaleListFragment fragment = new PreSaleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goodsId);
        fragment.setArguments(bundle);
        return fragment;
    }


    public void initData() {
        dataList = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        adapter = new PreSaleAdapter(R.layout.item_pre_sale, dataList);
        recyclerView.setAdapter(adapter);
        // The load-more listener ends loading at once, so the list holds a single page and the
        // EmptyView serves as its footer.
        adapter.setLoadMoreView(new EmptyView());
        adapter.setOnLoadMoreListener(new com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                adapter.loadMoreEnd();
            }
        }, recyclerView);
        requestPreSaleList();
    }

    /**
     * 获取预售商品列表
     */
    public void requestPreSaleList() {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("goods_id", goodsId);
        // t carries the current time in milliseconds, and sign is set last, after goods_id and t
        // are already in the request.
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());
        BaseModel<List<PreSaleListBean>> model = new PreSaleListModel();
        // The model is attached to HttpHelper before execute sends the request.
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<List<PreSaleListBean>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, List<PreSaleListBean> preSaleListBeans) {
                if (dataList == null || adapter == null) {
                    return;
                }
                dataList.clear();
                dataList.addAll(preSaleListBeans);
                // Both branches reset the adapter to dataList; only the empty case adds the
                // placeholder view.
                if (dataList.size() > 0) {
                    adapter.setNewData(dataList);
                } else {
                    adapter.setNewData(dataList);
                    adapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(),
                            recyclerView));
                }

                if (!dataList.isEmpty()) {
                    // The cast requires the host to be ProductDetailActivity and throws
                    // ClassCastException otherwise; getActivity() is null once the fragment is
                    // detached, hence the check.
                    ProductDetailActivity activity = (ProductDetailActivity) getActivity();
                    if (activity != null) {
                        activity.startDanmakuLoop(dataList);
                    }
                }

            }

            @Override
            public void onError(String msg, boolean isNetworkError) {
                if (dataList == null || adapter == null) {
                    return;
                }
                // onError and onFailure both empty the list and show the empty view. onFailure
                // also shows errmsg.
                dataList.clear();
                adapter.setNewData(dataList);
                hideLoading();
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(),
                        recyclerView));
            }

            @Override
            public void onFailure(String errno, String errmsg) {
                if (dataList == null || adapter == null) {
                    return;
                }
                showToast(errmsg);
                dataList.clear();
                adapter.setNewData(dataList);
                hideLoading();
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(),
                        recyclerView));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a later onCreateView the old rootView is returned, but binding and initData run
        // again, creating a new list and adapter and sending a new request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_pre_sale_list, container, false);
        }
        goodsId = getArguments().getString("goods_id");
        unbinder = ButterKnife.bind(this, rootView);
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling these is what makes late network callbacks return early instead of touching a
        // dead view.
        if (dataList != null) {
            dataList.clear();
            dataList = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
        }

    }
}

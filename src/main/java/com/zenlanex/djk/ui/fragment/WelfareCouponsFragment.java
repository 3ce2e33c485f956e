/*
 * Shows a vertically scrolling product list loaded page by page from the server, with
 * pull-to-refresh and load-more. initData builds the list and adapter, registers the click,
 * load-more and refresh handlers, and requests page 1. loadPage sends a signed request, and its
 * callback merges the result into the products list that the adapter also displays. pageIndex
 * tells the callback whether to replace the list or append to it, and total from the last response
 * decides whether load-more fetches again. The callbacks use products, adapter and swipe, so
 * initData must have run before any response arrives.
 */
package com.zenlanex.djk.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.ProductsListBena;
import com.zenlanex.djk.ui.activity.ProductDetailActivity;

import app.adapter.ProductSaleAdapter;
import app.model2.ProductsListModel;
import app.api.http.ResultCallback;
import app.api.http.HttpHelper;
import app.util.LogUtils;
import app.widget.EmptyViewHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class WelfareCouponsFragment extends BaseFragment {
    @BindView(R.id.rly_header)
    public RelativeLayout rlyHeader;
    @BindView(R.id.rv_produce)
    public RecyclerView rvProduce;
    @BindView(R.id.swipe_layout)
    public SwipeRefreshLayout swipe;


    /**
     * The same list instance is handed to the adapter and to setNewData, so item positions in the
     * adapter index straight into it.
     */
    public List<ProductsListBena.DataBean> products;
    public ProductSaleAdapter adapter;
    public String type;
    /**
     * Used as a mode flag rather than the page sent: 1 makes the next response replace the list,
     * and load-more sets it to 2 so responses append.
     */
    public int pageIndex = 1;
    /**
     * Server-reported item count from the latest successful response, 0 until then.
     */
    public int total=0;

    /**
     * The fragment must be created here, because initData reads "type" back from the arguments
     * bundle.
     */
    public static WelfareCouponsFragment newInstance(String type) {

        WelfareCouponsFragment fragment = new WelfareCouponsFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.welfare_coupons_fragment;
    }

    /**
     * 获取服务器商品
     */
    public void loadPage(int id) {
        // page and limit pick the slice; limit 20 matches the divisor used in the load-more page
        // calculation. The sign is computed after page, limit and t are set.
        BaseReq req = new BaseReq();
        req.setKey("page", "" + id);
        req.setKey("limit", "20");
        req.setKey("t", "" + System.currentTimeMillis());
        req.setKey("sign", req.getSign());
        LogUtils.log("获取商品列表==" + req.getString());
        BaseModel<ProductsListBena> model = new ProductsListModel();
        HttpHelper.attach(model);
        model
                .params(req)
                .execute(new   ResultCallback<ProductsListBena>() {

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String data, ProductsListBena result) {
                        // Every callback path stops the refresh spinner and hides loading, so
                        // neither stays visible after a failed request.
                        swipe.setRefreshing(false);
                        hideLoading();
                        // On a refresh or the first load the old items are dropped. After
                        // load-more, new items are appended.
                        if(pageIndex == 1){
                            products.clear();
                        }
                        total=result.getTotal();
                        products.addAll(result.getData());
                        // Both branches give the adapter the list, and an empty result also gets
                        // an empty-state view.
                        if (products.size()> 0) {
                            adapter.setNewData(products);
                        } else {
                            adapter.setNewData(products);
                            adapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), rvProduce));
                        }

                    }

                    @Override
                    public void onError(String msg, boolean statusErr) {
                       swipe.setRefreshing(false);
                        hideLoading();
                        // onError shows the message it is given, while onFailure below shows the
                        // response text, not the exception string.
                        showToast(msg);
                    }

                    @Override
                    public void onFailure(String exception, String response) {
                        swipe.setRefreshing(false);
                        hideLoading();
                        showToast(response);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadLazyData() {

    }

    @Override
    public void initData() {
        // The list must exist before the adapter is built, since the adapter is given this
        // instance.
        products = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvProduce.setLayoutManager(layoutManager);
        type = getArguments().getString("type");
        adapter = new ProductSaleAdapter(R.layout.produce_item, products, type);
        rvProduce.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                // Reads the id of the tapped item from products by position, which works because
                // the adapter shares this list.
                intent.putExtra("pid", "" + products.get(position).getId());
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });


        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with 20 items and total 45, this calls loadPage(20/20+1 = 2). With 40
                // items it calls loadPage(3). At 45 items the check fails and loadMoreEnd() stops
                // further requests.
                if (products.size() < total) {
                    // Set before the request so the response is appended instead of clearing the
                    // list.
                    pageIndex=2;
                    loadPage(products.size() / 20 + 1);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, rvProduce);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                       @Override
                                       public void onRefresh() {
                                           // Resetting to 1 makes the refreshed first page replace
                                           // everything loaded so far.
                                           pageIndex =1;
                                           loadPage(1);
                                       }
                                   }

        );

        // First load, while pageIndex still holds its initial 1.
        loadPage(1);
    }
}

/*
 * Shows products in a two-column grid with pull-to-refresh, filled from one of three server
 * requests chosen by type: a paged category list (0), all goods (1), or goods by an id list (2).
 * newInstance packs the arguments, onCreateView reads them back and calls initData to build the
 * adapter and listeners, and the first load starts from onActivityCreated through
 * prepareFetchData. All three loaders share one result path: when page is 1 the shared products
 * list is cleared, otherwise new items are appended, and total stores the server's count, which
 * load-more compares against.
 */
package com.zenlanex.djk.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment2;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.ProductsListBena;
import com.zenlanex.djk.bean.UserBean;
import com.zenlanex.djk.ui.View.ActionBarView;
import com.zenlanex.djk.ui.activity.ProductDetailActivity;

import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;
import app.adapter.ProductsAdapter;
import app.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductListFragment extends BaseFragment2 {
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    /**
     * Created in initData over the products list, so the adapter and the item-click handler index
     * the same list.
     */
    public ProductsAdapter adapter;

    public View rootView;
    /**
     * Set on every onCreateView and released in onDestroyView; unbinding nulls swipe and recycler,
     * which is why the result callbacks check swipe for null.
     */
    public Unbinder unbinder;
    public String categoryId;
    public String goodsIds/*** 商品id**/;
    public int type = 0/***0:分类商品|1:全部商品|2：按商品id**/;
    /**
     * Acts as a flag for the next result: 1 makes it replace the list, any other value makes it
     * append; load-more sets it to 2 rather than to the real page number.
     */
    public int page = 1;
    /**
     * prepareFetchData loads only while activityCreated is true and dataLoaded is false, and sets
     * dataLoaded right after starting, so a repeat call does nothing.
     */
    public boolean activityCreated, dataLoaded = false;
    public List<ProductsListBena.DataBean> products;
    /**
     * Item count the server last reported; load-more stops once products.size() reaches it.
     */
    public int total = 0;

    /**
     * Passes an empty goods id string, for the types that don't filter by id.
     */
    public static ProductListFragment newInstance(String category_id, int type, int navbar) {
        return newInstance(category_id, type, navbar, "");
    }

    /**
     * onCreateView reads all four keys from getArguments(), so the fragment must be created here;
     * navbar 1 shows the in-layout action bar.
     */
    public static ProductListFragment newInstance(String category_id, int type, int navbar, String goods_ids) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putString("category_id", category_id);
        args.putInt("type", type);
        args.putString("goods_ids", goods_ids);
        args.putInt("navbar", navbar);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view inflated earlier is reused, but binding, argument reading and initData still run
        // every time, so the list and adapter are rebuilt.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_product_list, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        categoryId = getArguments().getString("category_id");
        goodsIds = getArguments().getString("goods_ids");
        type = getArguments().getInt("type");
        int navbar = getArguments().getInt("navbar");
        // Only navbar 1 shows the action bar, titled and with its back button hidden; otherwise it
        // keeps the layout's visibility.
        if (navbar == 1) {
            ActionBarView actionBarView = rootView.findViewById(R.id.actionbarview);
            actionBarView.setTitle("商品");
            actionBarView.setBackVisible(false, null);
            actionBarView.setVisibility(View.VISIBLE);
        }
        initData();
        return rootView;
    }

    /**
     * 分类商品列表
     *
     * @param page
     */
    public void loadPage(int page) {
        BaseReq apiRequest = new BaseReq();
        apiRequest.setKey("newcategory_id", categoryId);
        // The limit of 20 must match the divisor in the load-more listener, which derives the next
        // page from the list size.
        apiRequest.setKey("page", page + "");
        apiRequest.setKey("limit", "20");
        UserBean user = UserUtils.getUser(MyApplication.getInstance().getBaseContext());
        // expert_id is sent only when a stored user exists.
        if (user != null) {
            apiRequest.setKey("expert_id", user.getExpert_id() + "");
        }

        new ApiRequest(apiRequest, true).getGoodsList(new ApiCallback() {
            @Override
            public void onResult(boolean success, String result, String message) {
                // swipe can be null here when the result arrives after onDestroyView has unbound
                // the views.
                if (swipe != null) swipe.setRefreshing(false);
                hideLoading();
                // On failure the list keeps its current items and only the server message is
                // shown.
                if (!success) {
                    showToast(message);
                    return;
                }
                ProductsListBena dataBean = GsonUtils.fromJson(result, ProductsListBena.class);
                // page is read when the result arrives; for example, after load-more has set it to
                // 2, a 20-item page is added to the 20 already shown, giving 40, while page 1
                // would leave only the new 20.
                if (getPage(ProductListFragment.this) == 1) {
                    getProducts(ProductListFragment.this).clear();
                }
                setTotal(ProductListFragment.this, dataBean.getTotal());
                getProducts(ProductListFragment.this).addAll(dataBean.getData());
                // Hands the same list instance to the adapter after every update.
                getAdapter(ProductListFragment.this).setNewData(getProducts(ProductListFragment.this));
            }
        });
    }

    /**
     * 全部商品
     */
    public void loadAll() {
        BaseReq apiRequest = new BaseReq();
        // Sends no parameters; load-more runs only for type 0, so page stays 1 here and each
        // result replaces the list.
        new ApiRequest(apiRequest, true).getAllGoods(new ApiCallback() {
            @Override
            public void onResult(boolean success, String result, String message) {
                if (swipe != null) swipe.setRefreshing(false);
                hideLoading();
                if (!success) {
                    showToast(message);
                    return;
                }
                ProductsListBena dataBean = GsonUtils.fromJson(result, ProductsListBena.class);
                if (getPage(ProductListFragment.this) == 1) {
                    getProducts(ProductListFragment.this).clear();
                }
                setTotal(ProductListFragment.this, dataBean.getTotal());
                getProducts(ProductListFragment.this).addAll(dataBean.getData());
                getAdapter(ProductListFragment.this).setNewData(getProducts(ProductListFragment.this));
            }
        });
    }

    /**
     * 通过商品id获取商品
     *
     * @param goodsIds
     */
    public void loadByGoodsIds(String goodsIds) {
        BaseReq apiRequest = new BaseReq();
        // The id string is sent as given; for type 2 it comes from the goods_ids argument.
        apiRequest.setKey("goods_ids", goodsIds);
        new ApiRequest(apiRequest, true).getGoodsByIds(new ApiCallback() {
            @Override
            public void onResult(boolean success, String result, String message) {
                if (swipe != null) swipe.setRefreshing(false);
                hideLoading();
                if (!success) {
                    showToast(message);
                    return;
                }
                ProductsListBena dataBean = GsonUtils.fromJson(result, ProductsListBena.class);
                if (getPage(ProductListFragment.this) == 1) {
                    getProducts(ProductListFragment.this).clear();
                }
                setTotal(ProductListFragment.this, dataBean.getTotal());
                getProducts(ProductListFragment.this).addAll(dataBean.getData());
                getAdapter(ProductListFragment.this).setNewData(getProducts(ProductListFragment.this));
            }
        });
    }

    public void initData() {
        // A fresh list each time the view is built; the adapter and the click handler both refer
        // to it.
        products = new ArrayList<>();
        GridLayoutManager layoutManager =
                new GridLayoutManager(getContext(), 2);
        recycler.setLayoutManager(layoutManager);
        adapter = new ProductsAdapter(R.layout.adapter_image, products);
        recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.layout_item:
                        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                        // position indexes products directly; the product id goes as a string
                        // under pid, with type fixed to "1".
                        intent.putExtra("pid", products.get(position).getId() + "");
                        intent.putExtra("type", "1");
                        startActivity(intent);
                        break;
                }
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting page to 1 makes the next result replace the list instead of appending
                // to it.
                setPage(ProductListFragment.this, 1);
                if (type == 0) {
                    loadPage(1);
                } else if (type == 1) {
                    loadAll();
                } else if (type == 2) {
                    loadByGoodsIds(goodsIds);
                }
            }
        });
        // load more requests the next category page, and only for type 0
        adapter.setOnLoadMoreListener(new com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with 20 items shown and total 45 it requests page 20/20+1 = 2; at 40
                // items it requests page 3; at 45 the else branch ends load-more.
                if (type == 0 && getProducts(ProductListFragment.this).size() < getTotal(ProductListFragment.this)) {
                    // Marks later results as appends; the page number actually sent is derived
                    // from the list size on the next line.
                    setPage(ProductListFragment.this, 2);
                    loadPage(getProducts(ProductListFragment.this).size() / 20 + 1);
                } else {
                    // Reached once the list size has met or passed total, or for types other than 0.
                    getAdapter(ProductListFragment.this).loadMoreEnd();
                }
            }
        }, recycler);
    }

    /**
     * 懒加载
     */
    public void loadLazyData() {
        // Shows the loading indicator that each loader's callback hides.
        showLoading();
        // Same effect as setPage(this, 1): the first result replaces the list.
        page = 1;
        if (type == 0) {
            loadPage(1);
        } else if (type == 1) {
            loadAll();
        } else if (type == 2) {
            loadByGoodsIds(goodsIds);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // prepareFetchData does nothing here until onActivityCreated has set activityCreated.
        if (this.getUserVisibleHint()) {
            prepareFetchData();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
        // Setting activityCreated first is what lets prepareFetchData start the first load.
        prepareFetchData();
    }


    public void prepareFetchData() {
        // dataLoaded is set as soon as the request starts, not when it succeeds; after a failed
        // first load, pull-to-refresh requests the data again.
        if (activityCreated && !dataLoaded) {
            loadLazyData();
            dataLoaded = true;
        }
    }

    /**
     * These static accessors take the fragment explicitly; the anonymous listeners use them to
     * read and write page, total, products and adapter. getProducts returns a raw List.
     */
    public static List getProducts(ProductListFragment dis) {
        return dis.products;
    }

    public static int getPage(ProductListFragment dis) {
        return dis.page;
    }

    public static int setPage(ProductListFragment dis, int page) {
        dis.page = page;
        return dis.page;
    }

    public static int getTotal(ProductListFragment dis) {
        return dis.total;
    }

    public static int setTotal(ProductListFragment dis, int total) {
        dis.total = total;
        return dis.total;
    }

    public static ProductsAdapter getAdapter(ProductListFragment dis) {
        return dis.adapter;
    }
}

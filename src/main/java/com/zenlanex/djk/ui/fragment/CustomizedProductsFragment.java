/*
 * Shows a horizontal category strip above a paged, pull-to-refresh vertical product list, with the
 * "type" argument choosing the header look and sent as the category query id. initData wires both
 * adapters and all listeners, then calls loadCategories. Its callback fills typeList, selects the
 * first entry, sets categoryId and requests page 1 through loadProducts. Category taps, swipe
 * refresh and load-more all funnel into loadProducts. That method reads the shared page field to
 * decide between replacing and appending productList, and stores total for the next load-more
 * check.
 */
package com.zenlanex.djk.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.ProductsListBena;
import com.zenlanex.djk.bean.ProductsTypeBean;
import com.zenlanex.djk.ui.activity.ProductDetailActivity;
import com.zenlanex.djk.ui.activity.PurchaseListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;
import app.adapter.ProductAdapter;
import app.adapter.ChildTypeAdapter;
import app.util.LogUtils;
import app.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomizedProductsFragment extends BaseFragment {
    //类型，"1"为定制产品
    public String type;

    /**
     * Page flag that the product callback checks: 1 means the response replaces productList, any
     * other value means it is appended.
     */
    public int page = 1;

    /**
     * Total product count reported by the last response; load-more stops once productList.size()
     * reaches it.
     */
    public int total = 0;

    /**
     * String form of the selected category's id, sent as category_id by every loadProducts call.
     */
    public String categoryId;

    /**
     * Backing list of the category strip; each entry's select flag drives the highlight, and only
     * one is meant to be true at a time.
     */
    public List<ProductsTypeBean.ChildrenBean> typeList;
    public ChildTypeAdapter typeAdapter;

    /**
     * Shared backing list of productAdapter; loadProducts clears or extends it in place, then
     * hands it back to the adapter.
     */
    public List<ProductsListBena.DataBean> productList;

    public ProductAdapter productAdapter;

    /**
     * Stores type under "type" in the arguments, where initData reads it back; a null type would
     * fail at type.equals in initData.
     */
    public static CustomizedProductsFragment newInstance(String type) {
        CustomizedProductsFragment fragment = new CustomizedProductsFragment();
        Bundle newBundle = new Bundle();
        newBundle.putString("type", type);
        fragment.setArguments(newBundle);
        return fragment;
    }

    /**
     * These view fields are filled by CustomizedProductsFragment_ViewBinding and set back to null
     * by its unbind.
     */
    @BindView(R.id.rv_type)
    public RecyclerView rvType;
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rly_header)
    public RelativeLayout rlyHeader;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.rv_produce)
    public RecyclerView rvProduce;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    @Override
    public int intiLayout() {
        return R.layout.frag_customized_products;
    }

    /**
     * Reads the type argument, sets up the header, then builds the category strip and product list
     * before starting the category request.
     */
    @Override
    public void initData() {
        List list = new ArrayList();
        type = getArguments().getString("type");
        // Only type "1" shows the back arrow and pushes the header below the status bar; any other
        // type hides the back arrow and skips the margin.
        if (type.equals("1")) {
//                定制产品
            imgBack.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.GONE);
            tvTitle.setText("定制产品");
            applyTopMargin();
        } else {
            imgBack.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
            tvTitle.setText("邦豆");
        }

//        设置分类列表
        typeList = new ArrayList<>();
        //设置布局方向
        LinearLayoutManager inflater1 = new LinearLayoutManager(getContext());
        inflater1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(inflater1);
        typeAdapter = new ChildTypeAdapter(R.layout.item_text, typeList);
        rvType.setAdapter(typeAdapter);
        // A category tap moves the selection to the tapped entry and reloads page 1 of its
        // products.
        typeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already-selected category returns early, so it never triggers a
                // duplicate reload.
                if (typeList.get(position).isSelect()) {
//                    已经选中后点击不做处理
                    return;
                }
                for (int i = 0; i < typeList.size(); i++) {
                    if (i == position) {
                        typeList.get(i).setSelect(true);
                        categoryId = typeList.get(i).getId() + "";
//                        加载商品列表
                        page = 1;
                        showLoading();
                        loadProducts(page);
                    } else {
                        typeList.get(i).setSelect(false);
                    }
                }
                // Rebinds the same list so the changed select flags are redrawn.
                typeAdapter.setNewData(typeList);
            }
        });

        //        加载商品列表
        productList = new ArrayList<>();
        //设置布局方向
        LinearLayoutManager inflater2 = new LinearLayoutManager(getContext());
        inflater2.setOrientation(LinearLayoutManager.VERTICAL);
        rvProduce.setLayoutManager(inflater2);
        // The fragment's type is passed to the adapter along with the list it displays.
        productAdapter = new ProductAdapter(R.layout.item_product, productList, type);
        rvProduce.setAdapter(productAdapter);
        productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
//                跳转商品详情
                Intent intent = new Intent(getActivity(),
                        ProductDetailActivity.class);
                // The product id is sent as a string under "pid", and the detail screen always
                // gets type "1" whatever this fragment's own type is.
                intent.putExtra("pid", productList.get(position).getId()+"");
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
//        添加分页
        productAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example with 20 items per page: size 20 and total 45 requests page 20/20+1 = 2,
                // size 40 requests page 3, and size 45 ends loading.
                if (productList.size() < total) {
                    // Setting page away from 1 makes the callback append instead of clear.
                    page = 2;
                    loadProducts(productList.size() / 20 + 1);
                } else {
//                    提示没有更多
                    productAdapter.loadMoreEnd();
                }
            }
        }, rvProduce);

//        刷新
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets page to 1 so the callback replaces the list with the first page
                // of the current category.
                page = 1;
                loadProducts(page);
            }
        });

//        页面切换时同步分类选中状态
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            //新的Page被选中时
            @Override
            public void onPageSelected(int position) {
                // A page change only moves the select flags and scrolls the strip; categoryId
                // stays as it was and no products are requested.
                for (int i = 0; i < typeList.size(); i++) {
                    if (i == position) {
                        typeList.get(i).setSelect(true);
                    } else {
                        typeList.get(i).setSelect(false);
                    }
                }
                rvType.smoothScrollToPosition(position);
                typeAdapter.setNewData(typeList);
            }

            //滚动状态改变时
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

//        加载分类列表
        loadCategories();
    }

    /**
     * 加载商品列表
     *
     * @param pageNum 页码
     */
    public void loadProducts(int pageNum) {
        // The limit of 20 here must match the divisor of 20 in the load-more listener, or the
        // computed next page would be wrong.
        BaseReq req = new BaseReq();
        req.setKey("category_id", categoryId);
        req.setKey("page", "" + pageNum);
        req.setKey("limit", "20");

        ApiRequest request = new ApiRequest(req, true);
        request.getProductList(new ApiCallback() {
            @Override
            public void onResult(boolean success, String data, String msg) {
                // Both progress indicators are stopped before the success check, so they also stop
                // when the request fails.
                swipe.setRefreshing(false);
                hideLoading();
                if (!success) {
                    showToast(msg);
                    return;
                }
                ProductsListBena bean = GsonUtils.fromJson(data, ProductsListBena.class);
                // This reads the page field, not pageNum, so whether the list is replaced depends
                // on who last set page.
                if (page == 1) {
                    productList.clear();
                }
                // total is overwritten on every successful response.
                total = bean.getTotal();
                productList.addAll(bean.getData());
                productAdapter.setNewData(productList);
            }
        });
    }

    /**
     * 加载分类列表
     */
    public void loadCategories() {
        // Requests the child categories of the node whose id is this fragment's type.
        BaseReq req = new BaseReq();
        req.setKey("id", type);

        ApiRequest request = new ApiRequest(req, true);
        request.getProductType(new ApiCallback() {
            @Override
            public void onResult(boolean success, String data, String msg) {
                if (!success) {
                    showToast(msg);
                    return;
                }
                ProductsTypeBean bean = GsonUtils.fromJson(data, ProductsTypeBean.class);

                // typeList is cleared first, so an empty children list leaves the strip empty with
                // nothing selected and no product request.
                typeList.clear();
//                获取产品分类
                if (!bean.getChildren().isEmpty()) {
                    // For type "1", a synthetic "全部" entry with id 1 is put at the front, so it
                    // becomes the initial selection and categoryId "1".
                    if (type.equals("1")) {
//                        定制产品
                        ProductsTypeBean.ChildrenBean childrenBean =
                                new ProductsTypeBean.ChildrenBean();
                        childrenBean.setId(1);
                        childrenBean.setName("全部");
                        typeList.add(childrenBean);
                    }
                    typeList.addAll(bean.getChildren());
                    // The first entry is marked selected and its id becomes categoryId before page
                    // 1 is requested.
                    typeList.get(0).setSelect(true);
                    categoryId = typeList.get(0).getId() + "";
//                    加载商品列表
                    page = 1;
                    loadProducts(page);
                }
//                更新分类列表
                typeAdapter.setNewData(typeList);
            }
        });
    }

    @Override
    public void loadLazyData() {

    }

    /**
     * Pushes the header down by the status bar height; the cast needs rlyHeader's parent to be a
     * LinearLayout, or it throws ClassCastException.
     */
    public final void applyTopMargin() {
        int topMargin = StatusBarUtils.getStatusBarHeight(getContext());
        LogUtils.log("topMargin==" + topMargin);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlyHeader.getLayoutParams();
        layoutParams.topMargin = topMargin;
        rlyHeader.setLayoutParams(layoutParams);
    }

    /**
     * Reached through the click listeners set in the view binding; back closes the hosting
     * activity and tv_right opens the purchase list.
     */
    @OnClick({R.id.imgBack, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                getActivity().finish();
                break;
            case R.id.tv_right:
//                采购清单
                startActivity(new Intent(getActivity(),
                        PurchaseListActivity.class));
                break;
        }
    }
}

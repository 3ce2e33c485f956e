/*
 * Loads one fixed page of products (page 1, up to 100 items, goods_active_type 1) as soon as the
 * view is set up and shows them in a vertical list. A tap on a row's shop area opens the product
 * detail screen, and a tap on its buy button opens PinDouStartActivity with the whole row bean.
 * loadLazyData is empty, so the only request is the one initData issues.
 */
package com.zenlanex.djk.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.ProductsListBena;
import com.zenlanex.djk.ui.activity.PinDouStartActivity;
import com.zenlanex.djk.ui.activity.ProductDetailActivity;

import app.adapter.GroupAdapter;
import app.util.LogUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.model2.ProductsListModel;

import java.util.ArrayList;
import java.util.List;

public class SwapFragment extends BaseFragment {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public int intiLayout() {
        return R.layout.fragment_swap;
    }

    @Override
    public void loadLazyData() {

    }

    public GroupAdapter adapter;
    public List<ProductsListBena.DataBean> dataList;


    public void loadProducts() {
        BaseReq req = new BaseReq();
        req.setKey("page", "1");
        req.setKey("limit", "100");
        req.setKey("goods_active_type", "1");
        req.setKey("t", System.currentTimeMillis() + "");
        req.setKey("sign", req.getSign());
        LogUtils.log("获取商品列表==" + req.getString());
        BaseModel<ProductsListBena> baseModel = new ProductsListModel();
        HttpHelper.attach(baseModel);
        baseModel.params(req).execute(new ResultCallback<ProductsListBena>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, ProductsListBena bena) {
                // The list is always cleared first, so a reply with null or empty data leaves an
                // empty list rather than stale rows.
                dataList.clear();
                if (bena.getData() != null && bena.getData().size() > 0) {
                    dataList.addAll(bena.getData());
                }
                adapter.setNewData(dataList);
            }

            @Override
            public void onError(String msg, boolean isNull) {
                // Errors only show a toast; rows already shown stay in place.
                showToast(msg);
            }

            @Override
            public void onFailure(String msg, String ss) {

                showToast(ss);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void initData() {
        dataList = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);


        adapter = new GroupAdapter(R.layout.item_swap_group, dataList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // The adapter was built over this same list, so position picks the tapped row's
                // bean.
                ProductsListBena.DataBean bean = dataList.get(position);

                if (view.getId() == com.zenlanex.djk.R.id.rly_shop_layout) {
                    Intent i = new Intent(getActivity(), ProductDetailActivity.class);
                    i.putExtra("pid", bean.getId() + "");
                    // The detail screen receives the id as a string plus a fixed type of 3.
                    i.putExtra("type", "3");
                    startActivity(i);
                } else if (view.getId() == com.zenlanex.djk.R.id.item_shop_buy) {
                    Intent i = new Intent(getContext(), PinDouStartActivity.class);
                    i.putExtra("bean", bean);
                    startActivity(i);
                }
            }
        });

        // Runs after the adapter exists, because the reply callback writes into it.
        loadProducts();
    }

}

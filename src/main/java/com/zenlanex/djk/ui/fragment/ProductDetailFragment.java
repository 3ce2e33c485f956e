/*
 * Shows a product's content images as a vertical list, for the id passed in under "pid".
 * onCreateView reads the id, binds the views and calls initData, which creates the image list and
 * adapter and then calls loadDetail. A successful reply replaces the contents of images with the
 * product's content images and hands the list back to the adapter. The error, failure and
 * completion callbacks do nothing, so the list stays as it was.
 */
package com.zenlanex.djk.ui.fragment;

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
import com.zenlanex.djk.bean.ProductDetailBean;

import app.adapter.MatrixImageAdapter;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.model2.ProductDetailModel;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailFragment extends BaseFragment2 {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public String productId;
    public View view;
    public Unbinder unbinder;

    /**
     * Same instance the adapter shows; onSuccess refills it in place.
     */
    public List<String> images;
    public MatrixImageAdapter adapter;

    /**
     * @param pid 商品ID
     */
    public static ProductDetailFragment newInstance(String pid) {
        ProductDetailFragment fragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void loadDetail() {
        BaseReq baseReq = new BaseReq();
        // The product id read from the arguments is sent as "id". t and sign follow it, with sign
        // set last.
        baseReq.setKey("id", productId);
        baseReq.setKey("t", System.currentTimeMillis()+"");
        baseReq.setKey("sign", baseReq.getSign());
        BaseModel<ProductDetailBean> baseModel = new ProductDetailModel();
        HttpHelper.attach(baseModel);

        baseModel.params(baseReq).execute(new ResultCallback<ProductDetailBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String message, ProductDetailBean data) {
                // Clearing first makes each reply replace the earlier images rather than append to
                // them.
                images.clear();
                images.addAll(data.getContent_images());
                adapter.setNewData(images);
            }

            // Failed requests leave the current images on screen, and no message is shown.
            @Override
            public void onError(String error, boolean isNetWorkError) {

            }

            @Override
            public void onFailure(String ex, String error) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void initData() {
        // images must exist before the adapter and before loadDetail, since the reply writes into
        // it.
        images = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MatrixImageAdapter(R.layout.item_matrix_image, images);
        recyclerView.setAdapter(adapter);
        loadDetail();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only once and kept in the field, so a later onCreateView reuses the same view
        // tree but binds again and reloads.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_product_detail, container, false);
        }

        // The id is present only when newInstance created the fragment with its bundle.
        productId = getArguments().getString("pid");
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The list and the adapter are released together; the next onCreateView runs initData,
        // which creates new ones.
        if (images != null) {
            images.clear();
            images = null;
        }
        if (adapter != null) {
            adapter = null;
        }
        if (unbinder != null)   unbinder.unbind();
    }
}

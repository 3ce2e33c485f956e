package com.zenlanex.djk.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.CollegeListBean;
import com.zenlanex.djk.ui.activity.ImagePagerActivity;

import app.adapter.CollegeAdapter;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.model2.CollegeListModel;
import app.widget.EmptyViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One college type's articles (argument "type_id"), 20 per page, with pull-to-refresh and
 * load-more; a page shorter than 20 is the last. A tapped grid image opens the row's images in
 * ImagePagerActivity.
 */
public class CollegeChildFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipe;
    public String typeId;
    public int page = 1;
    public boolean more;
    public List<CollegeListBean.DataBean> items = new ArrayList<>();
    public CollegeAdapter adapter;

    public static Fragment newInstance(String typeId) {
        CollegeChildFragment fragment = new CollegeChildFragment();
        Bundle args = new Bundle();
        args.putString("type_id", typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_pin_dou_my;
    }

    @Override
    public void initData() {
        typeId = getArguments().getString("type_id");
        recyclerView = mContentView.findViewById(R.id.recyclerView);
        swipe = mContentView.findViewById(R.id.swipe);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CollegeAdapter(items);
        adapter.setListener((position, child) -> startActivity(new Intent(getActivity(), ImagePagerActivity.class)
                .putStringArrayListExtra("image_urls", new ArrayList<>(items.get(position).getImage_arr())).putExtra("image_index", child)));
        recyclerView.setAdapter(adapter);
        swipe.setOnRefreshListener(() -> {
            page = 1;
            loadData();
        });
        adapter.Y(() -> {
            if (more) {
                page++;
                loadData();
            } else adapter.I();
        }, recyclerView);
        loadData();
    }

    public void loadData() {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("type_id", typeId);
        baseReq.setKey("page", page + "");
        baseReq.setKey("limit", "20");
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());
        BaseModel<CollegeListBean> model = new CollegeListModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<CollegeListBean>() {
            @Override
            public void onSuccess(String msg, CollegeListBean result) {
                swipe.setRefreshing(false);
                if (page == 1) items.clear();
                List<CollegeListBean.DataBean> data = result == null ? null : result.getData();
                more = data != null && data.size() == 20;
                if (data != null) items.addAll(data);
                adapter.U(items);
                if (items.isEmpty()) adapter.R(EmptyViewHelper.createEmptyView(getActivity(), recyclerView));
            }

            @Override
            public void onError(String msg, boolean isNetWorkError) {
                swipe.setRefreshing(false);
                showToast(msg);
            }

            @Override
            public void onFailure(String code, String msg) {
                swipe.setRefreshing(false);
                showToast(msg);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}

/*
 * Shows a paged, pull-to-refresh list of records of one type, passed in through newInstance as the
 * intentType argument and kept in fetchType. The first load is lazy: setUserVisibleHint and
 * onActivityCreated both call prepareFetchData, which fetches page 1 only once both flags are
 * true, and never again once hasLoaded is set. Later loads come from the swipe gesture (page 1
 * again) or from the adapter's load-more callback. Every reply lands in loadPage's callback, which
 * replaces or extends dataList depending on the page field and then hands the list to the adapter.
 */
package com.zenlanex.djk.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment2;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.SecuritiesDetailsBean;
import com.zenlanex.djk.ui.activity.MainActivity;

import app.adapter.SecuritiesAdapter;
import app.util.LogUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.widget.EmptyViewHelper;
import app.model2.SecuritiesDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class SecuritiesDetailsFragment extends BaseFragment2 {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;


    /**
     * Created in initData over dataList, and both are rebuilt each time onCreateView runs.
     */
    public SecuritiesAdapter adapter;
    public List<SecuritiesDetailsBean.DataBean> dataList;


    public boolean isUserVisible;
    public boolean isActivityCreated;
    public boolean hasLoaded = false;//资源是否加载的标识

    public View rootView;
    public Unbinder unbinder;
    @BindView(com.zenlanex.djk.R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(com.zenlanex.djk.R.id.rly_header)
    public RelativeLayout rlyHeader;

    public String fetchType = "";

    /**
     * Only compared with 1, in onSuccess: 1 means the reply replaces the list, and any other value
     * means the reply is appended.
     */
    public int page = 1;
    /**
     * Total row count from the last successful reply; load-more stops once dataList holds this
     * many rows.
     */
    public int total = 0;

    /**
     * Build instances here: onCreateView reads intentType from the arguments, and a fragment
     * without an arguments Bundle fails there.
     */
    public static SecuritiesDetailsFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("intentType", type);
        SecuritiesDetailsFragment fragment = new SecuritiesDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Requests page ss. The page field, not ss, decides whether the reply replaces or extends the
     * list, so callers set page before calling.
     */
    public void loadPage(int ss) {
        //获取福利券记录
        BaseReq req = new BaseReq();
        req.setKey("type", fetchType);
        req.setKey("page", ss + "");
        req.setKey("t", System.currentTimeMillis() + "");
        // The sign is taken only after type, page and t have been set on the request.
        req.setKey("sign", req.getSign());
        LogUtils.log("福利券记录==" + req.getString());
        BaseModel<SecuritiesDetailsBean> baseModel = new SecuritiesDetailsModel();
        HttpHelper.attach(baseModel);
        baseModel.params(req).execute(new ResultCallback<SecuritiesDetailsBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, SecuritiesDetailsBean bean) {
                // A reply that comes after onDestroyView finds the views unbound: it is dropped.
                if (swipe == null) return;
                swipe.setRefreshing(false);
                hideLoading();
                if (page == 1) {
                    dataList.clear();
                }
                total = bean.getTotal();
                dataList.addAll(bean.getData());
                // Both branches hand the same list to the adapter; an empty result also installs
                // the empty placeholder view.
                if (dataList.size() > 0) {
                    adapter.setNewData(dataList);
                } else {
                    adapter.setNewData(dataList);
                    adapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), recyclerView));
                }
            }

            @Override
            public void onError(String msg, boolean isNull) {
                if (swipe == null) return;
                // Any error, even during load-more, discards the rows already shown and falls back
                // to the empty view.
                dataList.clear();
                adapter.setNewData(dataList);
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), recyclerView));
                swipe.setRefreshing(false);
                hideLoading();
            }

            @Override
            public void onFailure(String msg, String ss) {
                if (swipe == null) return;
                dataList.clear();
                adapter.setNewData(dataList);
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(getActivity(), recyclerView));
                swipe.setRefreshing(false);
                hideLoading();
                // Unlike onError, this also shows the second argument to the user as a toast.
                showToast(ss);
            }

            @Override
            public void onComplete() {

            }
        });
    }


    public void initData() {
        dataList = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);


        adapter = new SecuritiesAdapter(R.layout.item_securities, dataList, fetchType);
        recyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number comes from the rows already held, at ten rows per page: with 20
                // rows and a total of 35, page 3 is requested; with 35 rows held, loadMoreEnd
                // stops further requests.
                if (dataList.size() < total) {
                    // Any value other than 1 makes onSuccess append instead of replace.
                    page = 2;
                    loadPage(dataList.size() / 10 + 1);
                } else {
                    adapter.loadMoreEnd();
                }

            }
        }, recyclerView);

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadPage(1);
            }
        });


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is cached across view recreations, so a later onCreateView reuses it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_securities_details, container, false);
        }
        //缓存的rootView需要判断是否已经被加过parent
        //如果已经加过parent需要从parent中移除当前rootView
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A View can have only one parent, and returning a view still attached to the old
        // container would make the framework's addView throw.
        if (parent != null) {
            parent.removeView(rootView);
        }
        // Fields are rebound to the cached view each time; onDestroyView releases the previous
        // binding.
        unbinder = ButterKnife.bind(this, rootView);
        Bundle bd = this.getArguments();
        fetchType = bd.getString("intentType");

        // Runs on every view creation, replacing dataList and the adapter with fresh empty ones
        // and registering the listeners again.
        initData();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isActivityCreated = true;
        // Covers the case where the fragment became visible before the activity was ready.
        prepareFetchData();
    }

    public void loadLazyData() {
        showLoading();
        page = 1;
        loadPage(1);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
        // The hint may arrive before onActivityCreated; prepareFetchData then waits for the second
        // flag.
        if (getUserVisibleHint()) {
            prepareFetchData();
        }
    }

    public void prepareFetchData() {
        // hasLoaded is never reset, so after the first load only the swipe gesture and load-more
        // fetch again.
        if (isUserVisible && isActivityCreated && !hasLoaded) {
            loadLazyData();
            hasLoaded = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when no view was ever created.
        if (unbinder != null) unbinder.unbind();
    }


    @OnClick(com.zenlanex.djk.R.id.to_buy)
    public void onViewClicked() {
        Intent i = new Intent(getContext(), MainActivity.class);
        // Clearing the task drops every existing activity, so MainActivity becomes the root; the
        // host activity is then finished too.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        getActivity().finish();
    }
}

/*
 * Shows a paged list of packages from the server in a pull-to-refresh RecyclerView, and either
 * launches or downloads an entry when its row is tapped. initView builds the list, adapter and
 * listeners; onResume reloads the settings map into the adapter and requests page 1. Swipe-refresh
 * and load-more both go through loadPackages. The shared packageList backs the adapter: a success
 * while the page field is 1 replaces it, any other page value appends to it, and an error or
 * failure empties it. The page field only chooses replace versus append; the page argument is what
 * gets sent.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.PackageListBean;

import app.adapter.PackageListAdapter;
import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.model2.PackageListModel;
import app.util.ImmersionUtils;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.DownloadUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.widget.EmptyViewHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PackageListActivity extends BaseActivity {
    /**
     * Chooses replace (1) or append (any other value) in onSuccess; it is never put into the
     * request itself.
     */
    public int page = 1;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    /**
     * Item count reported by the last successful response; load-more stops once packageList holds
     * at least this many rows.
     */
    public int total = 0;
    public List<PackageListBean.DataBean> packageList;
    public PackageListAdapter adapter;
    /**
     * Map from ImmersionUtils.loadSettings, handed to the adapter and passed to
     * setInstalledVersions in onResume so rows reflect the latest values.
     */
    public HashMap<String, HashMap<String, Object>> settings;

    @Override
    public int intiLayout() {
        return R.layout.activity_package_list;
    }

    @Override
    public void initData() {

    }

    /**
     * 加载数据
     */
    public void loadPackages(int page) {
        // Page, a fixed limit of 50 and a millisecond timestamp are all set before getSign is
        // called; sign is added last.
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("page", page + "");
        baseReq.setKey("limit", "50");
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());
        LogUtils.log("获取安装包列表==" + baseReq.getString());
        BaseModel<PackageListBean> packageListModel = new PackageListModel();
        HttpHelper.attach(packageListModel);
        packageListModel.params(baseReq).execute(new ResultCallback<PackageListBean>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String msg, PackageListBean data) {
                hideLoading();
                swipe.setRefreshing(false);
                // Tests the field, not the argument: refresh and onResume set page to 1 first so
                // the list is replaced, while load-more sets it to 2 so results are appended.
                if (PackageListActivity.this.page == 1) packageList.clear();
                total = data.getTotal();
                packageList.addAll(data.getData());
                // Both branches rebind the same list; only the empty branch also installs the
                // placeholder view.
                if (packageList.size() > 0) {
                    adapter.setNewData(packageList);
                } else {
                    adapter.setNewData(packageList);
                    adapter.setEmptyView(EmptyViewHelper.createEmptyView(PackageListActivity.this, recycler));
                }

            }

            @Override
            public void onError(String msg, boolean interceptor) {
                // Errors empty the list rather than keep it, so a failed load-more also removes
                // rows already shown.
                packageList.clear();
                adapter.setNewData(packageList);
                hideLoading();
                swipe.setRefreshing(false);
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(PackageListActivity.this, recycler));
            }

            @Override
            public void onFailure(String code, String msg) {
                // Handled the same way as onError.
                packageList.clear();
                adapter.setNewData(packageList);
                hideLoading();
                swipe.setRefreshing(false);
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(PackageListActivity.this, recycler));
            }

            @Override
            public void onComplete() {

            }
        });


    }

    @Override
    public void initView() {
        // Created before the adapter so the adapter and all callbacks share this one list object.
        packageList = new ArrayList<>();
        settings = ImmersionUtils.loadSettings(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        settings = ImmersionUtils.loadSettings(this);
        adapter = new PackageListAdapter(R.layout.item_app, packageList, settings);
        recycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the row's layout_package child are handled; other child views are
                // ignored.
                if (view.getId() == R.id.layout_package) {

                    // A completed entry launches the app by package name; if the package manager
                    // returns no launch intent, nothing happens.
                    if (packageList.get(position).isComplete()) {
                        Intent intent = getPackageManager().getLaunchIntentForPackage(packageList.get(position).getPackage_name());
                        if (intent != null) startActivity(intent);
                    } else {
                        // Type 0 shows a no-network toast, 1 asks for confirmation first, 2
                        // downloads directly; any other value does nothing.
                        int netType = NetworkUtils.getNetworkType(PackageListActivity.this);
                        switch (netType) {
                            case 0:
                                showToast("当前无网络或网络异常,请检查手机网络");
                                break;
                            case 1:
                                if (!isFinishing())
                                    new ConfirmDialog(getContext(), "当前处于移动网络，是否下载？", new BaseDialog.DialogClickListener() {
                                        @Override
                                        public void dialogClick(int which) {
                                            // The download starts only when the dialog reports
                                            // which == 0.
                                            if (which == 0)
                                                DownloadUtils.download(PackageListActivity.this, packageList.get(position).getDownload_url());
                                        }
                                    }).show();
                                break;
                            case 2:
                                DownloadUtils.download(PackageListActivity.this, packageList.get(position).getDownload_url());
                                break;
                        }
                    }

                }

            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset to 1 before loading so onSuccess replaces the list instead of appending to
                // it.
                page = 1;
                loadPackages(1);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: total 300 with 100 rows loaded gives 100 / 50 + 1 = 3, so page 3 is
                // requested; page is set to 2 only so onSuccess appends.
                if (packageList.size() < total) {
                    page = 2;
                    // 每页 50 条
                    loadPackages(packageList.size() / 50 + 1);
                } else {
                    // Tells the adapter there is no more data once the list has reached total.
                    adapter.loadMoreEnd();
                }
            }
        }, recycler);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears and drops the shared map, list and adapter references; after this these fields
        // are null.
        if (settings != null) {
            settings.clear();
            settings = null;
        }
        if (packageList != null) {
            packageList.clear();
            packageList = null;
        }
        if (adapter != null) adapter = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads settings and rebinds the current list first, so existing rows update at once,
        // then resets page and requests page 1 so the response replaces the list.
        settings = ImmersionUtils.loadSettings(this);
        adapter.setInstalledVersions(settings);
        adapter.setNewData(packageList);
        LogUtils.log("onResume  下载app后会调用这边");
        page = 1;
        loadPackages(1);
    }

    @OnClick(R.id.imgBack)
    public void onViewClicked() {
        finish();
    }
}

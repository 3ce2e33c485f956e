/*
 * Shows a message text above a list of branch level entries, loaded once when the view is set up.
 * initView creates the list and adapter, then calls loadData. loadData sends a signed request and
 * fills tvMsg and the list from the response; an error or failure empties the list and shows a
 * placeholder. The activity binds its own views in onCreate.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.BranchLevelBean;

import app.adapter.BranchLevelAdapter;
import app.widget.EmptyViewHelper;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.model2.BranchLevelModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 分店等级
 */

public class BranchLevelActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.zenlanex.djk.R.id.tv_msg)
    public TextView tvMsg;

    public List<BranchLevelBean.DataBean> dataList;
    public BranchLevelAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the bound views must already exist; a missing one makes
        // the bind throw.
        ButterKnife.bind(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_branch_level;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        dataList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new BranchLevelAdapter(R.layout.item_branch_level, dataList);
        recyclerView.setAdapter(adapter);

        // Needs the adapter created above, since every callback hands dataList to it.
        loadData();
    }


    @OnClick({com.zenlanex.djk.R.id.btn_back})
    public void onViewClicked() {
        finish();
    }

    public void loadData() {
        // The loading indicator shown here is hidden by each of the three result callbacks.
        showLoading();
        BaseReq req = new BaseReq();
        req.setKey("t", System.currentTimeMillis() + "");
        // sign is read from the request after t is set, so it is added last.
        req.setKey("sign", req.getSign());
        BaseModel<BranchLevelBean> model = new BranchLevelModel();
        HttpHelper.attach(model);
        model.params(req).execute(new ResultCallback<BranchLevelBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String code, BranchLevelBean data) {
                hideLoading();
                // Turns each literal backslash-n pair sent in the message into a real line break,
                // so text sent as A, backslash, n, B shows on two lines.
                tvMsg.setText(data.getMessage().replace("\\n", "\n"));
                // dataList is not cleared first, so rows append to whatever the list already
                // holds; loadData runs once, from initView.
                dataList.addAll(data.getData());
                if (dataList.size() > 0) {
                    adapter.setNewData(dataList);
                } else {
                    adapter.setNewData(dataList);
                    adapter.setEmptyView(EmptyViewHelper.createEmptyView(BranchLevelActivity.this, recyclerView));
                }
            }

            @Override
            public void onError(String code, boolean cache) {
                // Any error empties the list and shows the placeholder; tvMsg keeps its earlier
                // text.
                dataList.clear();
                adapter.setNewData(dataList);
                hideLoading();
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(BranchLevelActivity.this, recyclerView));
            }

            @Override
            public void onFailure(String code, String description) {
                dataList.clear();
                adapter.setNewData(dataList);
                hideLoading();
                adapter.setEmptyView(EmptyViewHelper.createEmptyView(BranchLevelActivity.this, recyclerView));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}

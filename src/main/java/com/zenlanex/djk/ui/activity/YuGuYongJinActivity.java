/*
 * Lists commission records. initView puts a vertical ZhuanYuAdapter over dataList, and initData
 * requests commissionRewardList once. It parses the returned JSON array into beans and replaces
 * dataList's contents. The adapter and the request share dataList, so the callback refills that
 * same list rather than handing over a new one.
 */
package com.zenlanex.djk.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.ZhuanYuEJiangLiBean;
import com.zenlanex.djk.ui.View.ActionBarView;

import app.adapter.ZhuanYuAdapter;
import app.api.ApiCallback;
import app.api.ApiRequest;
import app.widget.EmptyViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 预估佣金: the commission records of commissionRewardList (one unpaged JSON array, as on
 * ZhuanYuEActivity), shown with ZhuanYuEActivity's adapter and row.
 */
public class YuGuYongJinActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public ZhuanYuAdapter adapter;
    /**
     * Backs the adapter from construction on; it is cleared and refilled, never replaced.
     */
    public List<ZhuanYuEJiangLiBean> dataList = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_yu_gu_yong_jin;
    }

    @Override
    public void initView() {
        ActionBarView navBar = findViewById(R.id.navBar);
        navBar.setTitle("预估佣金");
        navBar.setActivity(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ZhuanYuAdapter(R.layout.item_zhuan_yu, dataList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        new ApiRequest(new BaseReq()).commissionRewardList(new ApiCallback() {
            @Override
            public void onResult(boolean result, String data, String msg) {
                if (!result) {
                    showToast(msg);
                    return;
                }
                // The anonymous TypeToken subclass keeps the element type, so Gson builds
                // ZhuanYuEJiangLiBean objects rather than generic maps.
                List<ZhuanYuEJiangLiBean> list = new Gson().fromJson(data, new TypeToken<List<ZhuanYuEJiangLiBean>>() {
                }.getType());
                dataList.clear();
                // JSON that parses to null leaves the list empty instead of throwing.
                if (list != null) dataList.addAll(list);
                adapter.setNewData(dataList);
                // The empty view is set only after a successful load with no rows; a failed
                // request only shows a toast and leaves the list as it was.
                if (dataList.isEmpty()) adapter.setEmptyView(EmptyViewHelper.createEmptyView(YuGuYongJinActivity.this, recyclerView));
            }
        });
    }
}

/*
 * Shows a list of prize winners fetched once when the screen is set up. initData creates the list,
 * attaches the adapter and calls loadWinList, whose callback replaces the list with the parsed
 * JSON array. A failed request only shows a toast.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.GuaWinBean;

import app.adapter.GuaWinAdapter;
import app.api.ApiCallback;
import app.api.ApiRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 获奖名单
 */

public class BoxWinListActivity extends BaseActivity {


    /**
     * This id comes from com.luck.picture.lib.R, while btn_back is written out as com.zenlanex.djk.R.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * The same list instance is given to the adapter; loadWinList clears and refills it in place.
     */
    public List<GuaWinBean> winList;
    public GuaWinAdapter adapter;


    @Override
    public int intiLayout() {
        return R.layout.activity_box_win_list;
    }


    @Override
    public void initData() {
        // Layout and adapter setup happen here rather than in initView, and they must come before
        // loadWinList so the callback has an adapter to update.
        winList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GuaWinAdapter(R.layout.item_gua_win, winList, 2);
        recyclerView.setAdapter(adapter);

        loadWinList();
    }

    @Override
    public void initView() {

    }


    @OnClick({com.zenlanex.djk.R.id.btn_back})
    public void onViewClicked(View view) {
        if (view.getId() == com.zenlanex.djk.R.id.btn_back) {
            finish();
        }
    }


    public final void loadWinList() {
        BaseReq req = new BaseReq();
        // Sends a BaseReq with no keys and no sign set.
        ApiRequest apiRequest = new ApiRequest(req, true);
        apiRequest.send(new ApiCallback() {
            @Override
            public void onResult(boolean success, String json, String msg) {
                // On failure the list is left as it was and msg is shown.
                if (!success) {
                    showToast(msg);
                    return;
                }
                winList.clear();
                // The body is read as a JSON array of GuaWinBean. Gson yields null for a JSON
                // null, so a null or empty result leaves the list empty.
                List<GuaWinBean> winBeans = new Gson().fromJson(json, new TypeToken<List<GuaWinBean>>() {
                }.getType());
                if (winBeans != null && winBeans.size() > 0) {
                    winList.addAll(winBeans);
                }
                adapter.setNewData(winList);
            }
        });
    }
}

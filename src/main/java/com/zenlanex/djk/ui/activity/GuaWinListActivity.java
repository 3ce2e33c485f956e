/*
 * Lists the scratch-card wins fetched from the server in a vertical RecyclerView, with a title
 * line above it. initData() creates the list, gives it to the adapter and then loads.
 * loadWinList() refills that same list object from the response's list field and hands it back to
 * the adapter. When the list ends up empty, it shows an image placeholder. The back view closes
 * the screen.
 */
package com.zenlanex.djk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import app.api.GsonUtils;
import app.util.LogUtils;
import app.widget.EmptyViewHelper;

import java.util.ArrayList;
import java.util.List;

public class GuaWinListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_time)
    public TextView tv_time;

    /**
     * Shared with the adapter; each load clears and refills it in place instead of replacing it.
     */
    public List<GuaWinBean> winList;
    public GuaWinAdapter adapter;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, GuaWinListActivity.class));
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_gua_win_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        winList = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new GuaWinAdapter(R.layout.item_gua_win, winList, 1);

        recyclerView.setAdapter(adapter);

        loadWinList();
    }

    /**
     * Failure shows the server message and leaves the current rows and title untouched.
     */
    public final void loadWinList() {
        ApiRequest apiRequest = new ApiRequest(new BaseReq(), true);
        apiRequest.fetchWinList(new ApiCallback() {
            @Override
            public void onResult(boolean success, String data, String msg) {
                if (!success) {
                    showToast(msg);
                    return;
                }
                LogUtils.log(data);
                // Cleared before parsing, so rows from an earlier load never mix with the new
                // ones.
                winList.clear();
                String list = GsonUtils.getString(data, "list");
                String title = GsonUtils.getString(data, "title");
                tv_time.setText(title);

                // Parses the JSON array under list into GuaWinBean objects; Gson returns null for
                // empty input, which the check below handles.
                List<GuaWinBean> temp = new Gson().fromJson(list, new TypeToken<List<GuaWinBean>>() {
                }.getType());
                // A null or empty parse leaves winList empty, which leads to the placeholder
                // below.
                if (temp != null && temp.size() > 0) {
                    winList.addAll(temp);
                }
                adapter.setNewData(winList);
                // With zero rows, an image placeholder with empty text stands in for the list.
                if (winList.size() == 0) {
                    adapter.setEmptyView(EmptyViewHelper.createWithImage(GuaWinListActivity.this, recyclerView, R.drawable.img_empty, ""));
                }
            }
        });
    }


    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}

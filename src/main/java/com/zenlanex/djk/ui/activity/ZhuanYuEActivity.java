/*
 * Shows a vertical list of commission reward entries fetched from commissionRewardList, two
 * amounts from the locally saved user, and links to related screens. initView wires the click
 * listeners, creates dataList and an adapter that shares it, and then calls loadData, whose
 * callback refills that same list. onResume refreshes tvZhuan and tvTi from UserUtils each time
 * the screen returns, and it relies on initView having already assigned them.
 */
package com.zenlanex.djk.ui.activity;

import com.zenlanex.djk.R;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.UserBean;
import com.zenlanex.djk.bean.ZhuanYuEJiangLiBean;
import com.zenlanex.djk.ui.View.BtnTxt;

import app.adapter.ZhuanYuAdapter;
import app.api.ApiCallback;
import app.api.ApiRequest;
import app.util.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class ZhuanYuEActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Assigned by ZhuanYuEActivity_ViewBinding. initView uses this field, so binding has to happen
     * before initView.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public BtnTxt tvTi;
    public BtnTxt tvZhuan;
    public ZhuanYuAdapter adapter;
    public List<ZhuanYuEJiangLiBean> dataList;


    /**
     * On failure only a toast is shown and the list keeps its rows. On success the JSON array in
     * data is parsed with Gson, replaces dataList's contents in place, and is handed back to the
     * adapter so the list redraws.
     */
    public final void loadData() {
        BaseReq req=new BaseReq();
        new ApiRequest(req).commissionRewardList(new ApiCallback() {
            @Override
            public void onResult(boolean result, String data, String msg) {
                if (!result){
                    showToast(msg);

                }else {
                    List<ZhuanYuEJiangLiBean> list=new Gson().fromJson(data,new TypeToken<List<ZhuanYuEJiangLiBean>>(){}.getType());
                    // Clearing before addAll makes each load a full replacement: with 3 old rows
                    // and 5 new ones the list ends with 5 rows, not 8.
                    dataList.clear();
                    dataList.addAll(list);
                    adapter.setNewData(dataList);
                }
            }
        });

    }


    @Override
    public int intiLayout() {
        return R.layout.activity_zhuan_yu_e;
    }

    @Override
    public void initView() {
        tvZhuan = findViewById(R.id.tv_zhuan);
        tvTi = findViewById(R.id.tv_ti);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.list).setOnClickListener(this);
        findViewById(R.id.btn_zhuan).setOnClickListener(this);
        findViewById(R.id.btn_ti).setOnClickListener(this);
        findViewById(R.id.tv_more).setOnClickListener(this);
        findViewById(R.id.tv_yu_gu_yong_jin).setOnClickListener(this);

        // dataList and adapter must exist before loadData below, because its callback writes to
        // both.
        dataList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new ZhuanYuAdapter(R.layout.item_zhuan_yu, dataList);
        recyclerView.setAdapter(adapter);


        loadData();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only ids registered in initView reach here. Both R.id.list and R.id.tv_more open
        // JiangLiDetailActivity.
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.list) {
            startActivity(new Intent(this, JiangLiDetailActivity.class));
        } else if (v.getId() == R.id.btn_zhuan) {
            startActivity(new Intent(this, ZhuanRuYuEActivity.class));
        } else if (v.getId() == R.id.btn_ti) {
            startActivity(new Intent(this, ZhuanYuETiXianActivity.class));
        } else if (v.getId() == R.id.tv_more) {
            startActivity(new Intent(this, JiangLiDetailActivity.class));
        } else if (v.getId() == R.id.tv_yu_gu_yong_jin) {
            startActivity(new Intent(this, YuGuYongJinActivity.class));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UserBean userBean = UserUtils.getUser(this);
        if (userBean != null) {
            // Both amounts come only from the cached user, and nothing here fetches a fresh user.
            // They are only as current as the last saveUser call.
            tvZhuan.setInfo(userBean.getCommission());
            tvTi.setInfo(userBean.getWithdrawcommission() + "");
        }
    }
}

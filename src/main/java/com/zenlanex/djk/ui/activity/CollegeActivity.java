/*
 * Shows a horizontal row of category tabs above a paging view, with one child fragment per
 * category fetched from the server. loadTypes requests the list and, on a non-empty reply, fills
 * the shared types list, marks the first entry selected and builds one fragment per category in
 * the same order. Because tabs and pages share that order, a tab's index is also its page index.
 * The tab click handler moves the selection flag and switches the pager to that index.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.CollegeTypeBean;
import com.zenlanex.djk.ui.fragment.CollegeChildFragment;
import com.zenlanex.djk.wridge.NoScrollViewPage;

import app.adapter.CollegeTypeAdapter;
import app.adapter.FragmentTabAdapter;
import app.model2.CollegeTypeListModel;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CollegeActivity extends BaseActivity {

    @BindView(R.id.rvType)
    public RecyclerView rvType;
    @BindView(R.id.viewpager)
    public NoScrollViewPage viewpager;

    /**
     * Shared by the adapter, the click handler and the load callback; the same instance is kept
     * for the whole screen so the adapter always sees its contents.
     */
    public List<CollegeTypeBean> types;
    public CollegeTypeAdapter typeAdapter;
    public List<Fragment> fragments;
    public FragmentTabAdapter pagerAdapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_college;
    }

    @Override
    public void initData() {
        loadTypes();
    }

    /**
     * Must run before the load callback fires, since onSuccess uses types and typeAdapter created
     * here.
     */
    @Override
    public void initView() {
        types = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvType.setLayoutManager(linearLayoutManager);
        typeAdapter = new CollegeTypeAdapter(R.layout.item_college_type, types);
        rvType.setAdapter(typeAdapter);
        typeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Moves the selected flag to the tapped entry; with four tabs and position 2,
                // entries 0, 1 and 3 are cleared, entry 2 is set and the pager shows page 2.
                for (int i = 0; i < types.size(); i++) {
                    if (i == position) {
                        types.get(i).setSelect(true);
                        if (viewpager != null) {
                            viewpager.setCurrentItem(i);
                        }
                    } else
                        types.get(i).setSelect(false);
                }
                // Passes the same list back so the adapter redraws the changed selection flags.
                typeAdapter.setNewData(types);
            }
        });

    }

    @OnClick(R.id.imgBack)
    public void onViewClicked() {
        finish();
    }

    public void loadTypes() {
        showLoading();

        BaseReq baseReq = new BaseReq();
        baseReq.setKey("t", "" + System.currentTimeMillis());
        // The sign is added after the timestamp so getSign runs with t already among the keys.
        baseReq.setKey("sign", baseReq.getSign());

        final BaseModel<List<CollegeTypeBean>> model = new CollegeTypeListModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<List<CollegeTypeBean>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String message, List<CollegeTypeBean> result) {
                hideLoading();

                // Refills the existing list rather than replacing it, because the adapter was
                // built around this instance.
                types.clear();
                types.addAll(result);
                // An empty reply leaves no tab selected and the pager without an adapter.
                if (!types.isEmpty()) {
                    types.get(0).setSelect(true);
                    typeAdapter.setNewData(types);

                    fragments = new ArrayList<>();
                    for (int i = 0; i < types.size(); i++) {
                        // Each category id is turned into a string by concatenation, so id 5
                        // becomes "5".
                        fragments.add(CollegeChildFragment.newInstance(types.get(i).getId() + ""));
                    }

                    pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
                    // The limit equals the page count (4 categories give 4), so every category
                    // page is kept alive once created.
                    viewpager.setOffscreenPageLimit(fragments.size());
                    viewpager.setAdapter(pagerAdapter);
                }
            }

            @Override
            public void onError(String msg, boolean isNetWorkError) {
                showToast(msg);
                hideLoading();
            }

            @Override
            public void onFailure(String code, String msg) {
                showToast(msg);
                hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

}

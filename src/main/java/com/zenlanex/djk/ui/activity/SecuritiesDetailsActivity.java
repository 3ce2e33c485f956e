/*
 * Shows coupon details as two tabs above a swipeable pager with one SecuritiesDetailsFragment per
 * tab. initView builds the tab models, the horizontal tab row and the fragment list from the same
 * list in the same order, so tab i always matches page i. Two listeners keep the two in step. A
 * tab tap moves the pager, and a swipe marks the matching tab as selected. Both redraw the tab row
 * through setNewData.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.bean.TopTypeBean;
import com.zenlanex.djk.ui.fragment.SecuritiesDetailsFragment;

import app.adapter.FragmentTabAdapter;
import app.adapter.TopTypeAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 代金券明细
 */
public class SecuritiesDetailsActivity extends BaseActivity {

    @BindView(R.id.rv_type)
    public RecyclerView rvType;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Tab models in display order. Index i here is also page i in the pager, because the fragment
     * list is built from this list in the same order. The first entry starts selected to match
     * currentIndex 0.
     */
    public List<TopTypeBean> topTypes;
    public TopTypeAdapter typeAdapter;
    public List<Fragment> fragments;
    public FragmentTabAdapter pagerAdapter;
    public int currentIndex = 0;

    @Override
    public int intiLayout() {
        return R.layout.activity_securities_details;
    }

    @Override
    public void initView() {
        topTypes = new ArrayList<>();
        topTypes.add(new TopTypeBean("释放中", "1", true));
        topTypes.add(new TopTypeBean("已完成", "2", false));

        LinearLayoutManager magDateLayoutManager = new LinearLayoutManager(getContext());
        magDateLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvType.setLayoutManager(magDateLayoutManager);
        typeAdapter = new TopTypeAdapter(R.layout.list_item_type_current, topTypes);
        rvType.setAdapter(typeAdapter);
        // A tap on the tab that is already selected does nothing. Otherwise exactly one tab is
        // marked selected, the pager jumps to it, and setNewData redraws the row with the new
        // styles.
        typeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (topTypes.get(position).isSelect()) {
                    return;
                }
                for (int i = 0; i < topTypes.size(); i++) {
                    if (i == position) {
                        topTypes.get(i).setSelect(true);//显示当前样式
                        if (viewpager != null) {
                            viewpager.setCurrentItem(i);
                        }
                    } else {
                        topTypes.get(i).setSelect(false);//显示其他未选择样式
                    }
                }
                typeAdapter.setNewData(topTypes);
            }
        });
        fragments = new ArrayList<>();
        for (int i = 0; i < topTypes.size(); i++) {
            fragments.add(SecuritiesDetailsFragment.newInstance(topTypes.get(i).getType()));
        }
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
        // The limit equals the page count (2 here), so both fragments stay attached and switching
        // tabs does not rebuild them.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.setAdapter(pagerAdapter);
        viewpager.setCurrentItem(currentIndex);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                for (int j = 0; j < topTypes.size(); j++) {
                    if (j == i) {
                        topTypes.get(j).setSelect(true);//显示当前样式
                        viewpager.setCurrentItem(j);
                    } else {
                        topTypes.get(j).setSelect(false);//显示其他未选择样式
                    }
                }

                typeAdapter.setNewData(topTypes);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    public void initData() {

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}

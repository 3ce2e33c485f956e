/*
 * Shows orders under four status tabs: all, awaiting shipment, awaiting receipt and completed.
 * Each tab pairs a type key with an OrderListFragment created for that key. A tab grid and a
 * no-scroll pager are kept in step by the tab click listener. An optional "index" extra picks the
 * starting tab.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.bean.TaskDetailTabBean;
import com.zenlanex.djk.ui.fragment.OrderListFragment;
import com.zenlanex.djk.wridge.NoScrollViewPage;

import app.adapter.FragmentTabAdapter;
import app.adapter.TaskTabAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderListActivity extends BaseActivity {
    public List<Fragment> fragments;
    @BindView(R.id.viewpager)
    public NoScrollViewPage viewpager;
    public int currentIndex = 0;
    public FragmentTabAdapter pagerAdapter;

    @BindView(R.id.recycler_tab)
    public RecyclerView recyclerTab;
    public TaskTabAdapter tabAdapter;
    public List<TaskDetailTabBean> tabs;

    @Override
    public void initView() {
        if (getIntent().getExtras() != null) {
            // getInt yields 0 when "index" is absent. The value must be 0 to 3, since it indexes
            // the four tabs below.
            currentIndex = getIntent().getExtras().getInt("index");
        }

        tabs = new ArrayList<>();
        tabs.add(new TaskDetailTabBean(false, "全部","all"));
        tabs.add(new TaskDetailTabBean(false, "待发货","nosend"));
        tabs.add(new TaskDetailTabBean(false, "待收货","noget"));
        tabs.add(new TaskDetailTabBean(false, "已完成","nocomment"));

        tabs.get(currentIndex).setSelect(true);

        // Four columns put all four tabs in a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerTab.setLayoutManager(gridLayoutManager);
        tabAdapter = new TaskTabAdapter(R.layout.item_task_detail_tab, tabs);
        recyclerTab.setAdapter(tabAdapter);

        tabAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
                // Tapping the already-selected tab does nothing.
                if (tabs.get(i).isSelect()) {
                    return;
                }
                // Exactly one tab ends up selected, and the pager moves to the same position as
                // that tab.
                for (int j = 0; j < tabs.size(); j++) {
                    if (j == i) {
                        tabs.get(j).setSelect(true);
                        if (viewpager != null) {
                            viewpager.setCurrentItem(j);
                        }
                    } else {
                        tabs.get(j).setSelect(false);
                    }
                }
                // Setting the data again makes the adapter redraw the new highlight.
                tabAdapter.setNewData(tabs);
            }
        });

        fragments = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            fragments.add(OrderListFragment.newInstance(tabs.get(i).getType()));
        }
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);

        // The offscreen limit equals the page count, so all four fragments stay alive while the
        // user switches tabs.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.setAdapter(pagerAdapter);
        viewpager.setCurrentItem(currentIndex);
    }

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.act_order_list;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}

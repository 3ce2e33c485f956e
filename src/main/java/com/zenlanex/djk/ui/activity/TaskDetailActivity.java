/*
 * Shows a task detail screen with a row of three filter tabs above a vertical list inside a
 * swipe-to-refresh layout. initView fills both lists with fixed entries, sets up their layout
 * managers and adapters, and wires tab selection. It then calls setupRefresh, which needs
 * listAdapter and recyclerView to exist already. Tab clicks change only the tabs' selected state
 * and redraw the tab row. The list content stays the same.
 */
package com.zenlanex.djk.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.bean.TaskDetailListBean;
import com.zenlanex.djk.bean.TaskDetailTabBean;

import app.adapter.TaskDetailAdapter;
import app.adapter.TaskTabAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailActivity extends BaseActivity {
    @BindView(R.id.recycler_tab)
    public RecyclerView recyclerTab;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    public List<TaskDetailTabBean> tabs;
    public TaskTabAdapter tabAdapter;
    public List<TaskDetailListBean> listItems;
    public TaskDetailAdapter listAdapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_taskdetail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tabs = new ArrayList<>();
        listItems = new ArrayList<>();
        // Three empty TaskDetailListBean entries give the list three rows to render.
        listItems.add(new TaskDetailListBean());
        listItems.add(new TaskDetailListBean());
        listItems.add(new TaskDetailListBean());
        // The first tab starts selected, and the click handler keeps exactly one tab selected.
        tabs.add(new TaskDetailTabBean(true, "全部(66)"));
        tabs.add(new TaskDetailTabBean(false, "直接好友(66)"));
        tabs.add(new TaskDetailTabBean(false, "间接好友(66)"));
        // A three-column grid lays the three tabs out side by side in one row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerTab.setLayoutManager(manager);
        tabAdapter = new TaskTabAdapter(R.layout.list_item_task_detail_1, tabs);
        recyclerTab.setAdapter(tabAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager1);
        listAdapter = new TaskDetailAdapter(R.layout.list_item_task_detail, listItems);
        recyclerView.setAdapter(listAdapter);
        tabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the current tab returns early, which skips a redundant redraw.
                if (tabs.get(position).isSelect()) {
                    return;
                }
                for (int i = 0; i < tabs.size(); i++) {
                    if (i == position) {
                        tabs.get(i).setSelect(true);
                    } else {
                        tabs.get(i).setSelect(false);
                    }
                }
                tabAdapter.setNewData(tabs);
            }
        });
        // This call must follow the adapter setup above, because the load-more listener is
        // registered on listAdapter and tied to recyclerView.
        setupRefresh();
    }

    public final void setupRefresh() {
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
        });
        listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
            }
        }, recyclerView);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the annotated fields and the back-click handler to this activity's views after the
        // base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}

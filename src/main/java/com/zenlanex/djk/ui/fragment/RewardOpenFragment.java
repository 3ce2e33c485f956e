/*
 * Declares a list and a pull-to-refresh layout, which RewardOpenFragment_ViewBinding fills in from
 * the inflated layout and clears on unbind.
 */
package com.zenlanex.djk.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment2;

public class RewardOpenFragment extends BaseFragment2 {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
}

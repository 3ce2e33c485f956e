/*
 * Hosts three pages in a ViewPager linked to a TabLayout: a coupons list created with type "2",
 * LuckDrawFragment and SwapFragment. initData fills the fragments list, and the pager adapter
 * reads its pages and count from that list and its titles from tabTitles by the same position. The
 * show…Tab methods jump to fixed indices 1, 0 and 2, so they rely on that order and on initData
 * having bound and set up viewPager.
 */
package com.zenlanex.djk.ui.fragment;

import android.content.res.ColorStateList;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.FragmentTabAdapter;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment;
import com.zenlanex.djk.ui.View.ActionBarView;

import java.util.ArrayList;
import java.util.List;

public class WelfareFragment extends BaseFragment {

    /**
     * Titles are looked up by page position, so their order and count must match the fragments
     * list.
     */
    public String[] tabTitles = {"换购", "抽奖", "拼豆"};
    @BindView(R.id.nav_bar)
    public ActionBarView navBar;
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    /**
     * The order of pages added here defines the tab indices used by the show…Tab methods.
     */
    public List<Fragment> fragments = new ArrayList<>();

    public static WelfareFragment newInstance() {
        return new WelfareFragment();
    }

    @Override
    public int intiLayout() {
        return R.layout.welfare_fragment;
    }

    @Override
    public void loadLazyData() {

    }

    /**
     * 转到抽奖tab
     */
    public void showLuckDrawTab() {
        viewPager.setCurrentItem(1);
    }

    /**
     * 转到换购tab
     */
    public void showCouponsTab() {
        viewPager.setCurrentItem(0);
    }

    /**
     * 转到置换tab
     */
    public void showSwapTab() {
        viewPager.setCurrentItem(2);
    }

    @Override
    public void initData() {
        navBar.setTitle("福利商城");
        navBar.setBackVisible(false, null);

        fragments.add(WelfareCouponsFragment.newInstance("2"));
        fragments.add(new LuckDrawFragment());
        fragments.add(new SwapFragment());
        // The child fragment manager is used because the pages are nested inside this fragment.
        viewPager.setAdapter(new FragmentTabAdapter(getChildFragmentManager(),
                1) {
            @Override
            public Fragment getItem(int position) {
                return WelfareFragment.this.fragments.get(position);
            }

            @Override
            public int getCount() {
                return WelfareFragment.this.fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // With autoRefresh false the TabLayout does not rebuild its tabs when the adapter's data
        // changes later.
        tabLayout.setupWithViewPager(viewPager, false);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getContext().getResources().getColor(R.color.white)));
        // Opens on the first tab, the coupons list.
        viewPager.setCurrentItem(0);
    }
}

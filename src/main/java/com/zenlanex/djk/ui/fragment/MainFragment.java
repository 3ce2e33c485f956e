/*
 * Declares the views of a layout with an app bar, toolbar, banner, view pager, tab layout, tab
 * list, marquee text and a draggable button. MainFragment_ViewBinding fills these fields from the
 * inflated view and clears them on unbind. Clicks on the top bar and three menu rows are all sent
 * to one handler.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment;
import com.zenlanex.djk.wridge.DragFloatActionButton;
import com.zenlanex.djk.wridge.MarqueeTextView;
import com.youth.banner.Banner;

public class MainFragment extends BaseFragment {

    @BindView(R.id.llyBar)
    public LinearLayout llyBar;
    /**
     * rly_bar_1 is both a bound field and a click id, so its binding stores the view and attaches
     * a listener.
     */
    @BindView(R.id.rly_bar_1)
    public RelativeLayout rlyBar1;
    @BindView(R.id.appbarlayout)
    public AppBarLayout appbarlayout;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tv_personName)
    public MarqueeTextView tvPersonName;
    @BindView(R.id.coordinator)
    public CoordinatorLayout coordinator;
    @BindView(R.id.common_tab)
    public TabLayout tabLayout;
    @BindView(R.id.rly_tab)
    public RecyclerView rlyTab;
    @BindView(R.id.imgBtn)
    public DragFloatActionButton imgBtn;

    /**
     * The four ids share this handler, and the clicked view is passed in, so its id is the only
     * way to tell the sources apart.
     */
    @OnClick({R.id.rly_bar_1, R.id.rly_menu1, R.id.rly_menu2, R.id.rly_menu3})
    public void onViewClicked(View view) {
        throw null;
    }

}

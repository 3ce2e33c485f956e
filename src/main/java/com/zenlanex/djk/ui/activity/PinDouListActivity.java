/*
 * Holds two tabs that swap a started-groups fragment and a joined-groups fragment in R.id.frame.
 * Each fragment is created on first use and then reused. The tabs' selected state records which
 * tab is showing. The Intent's "defType" picks the first tab: 0 or missing opens the left one, and
 * any other value opens the right one.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.ui.View.ActionBarView;
import com.zenlanex.djk.ui.fragment.PinDouMyJoinFragment;
import com.zenlanex.djk.ui.fragment.PinDouMyStartFragment;

public class PinDouListActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.nav_bar)
    public ActionBarView navBar;
    /**
     * Found by id in initView, not bound, and used as the tab state through isSelected.
     */
    public TextView startTab, joinTab;
    /**
     * Created lazily on the first tap of each tab and kept, so switching back reuses the same
     * instance.
     */
    public PinDouMyStartFragment startFragment;
    public PinDouMyJoinFragment joinFragment;

    public final void switchFragment(Fragment fragment) {
        // replace removes whatever fragment the frame held before adding this one.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame, fragment);
        transaction.commit();
    }

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_pin_dou_list_activty;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tab_left) {
            // Tapping the tab that is already selected does nothing, so the same fragment is not
            // replaced again.
            if (startTab.isSelected()) return;
            startTab.setSelected(true);
            joinTab.setSelected(false);
            if (startFragment == null) {
                startFragment = new PinDouMyStartFragment();
            }
            switchFragment(startFragment);
        } else if (view.getId() == R.id.tab_right) {
            if (joinTab.isSelected()) return;
            startTab.setSelected(false);
            joinTab.setSelected(true);
            if (joinFragment == null) {
                joinFragment = new PinDouMyJoinFragment();
            }
            switchFragment(joinFragment);
        }
    }

    @Override
    public void initView() {
        navBar.setTitle("拼豆记录");
        navBar.setActivity(this);
        startTab = findViewById(R.id.tab_left);
        startTab.setOnClickListener(this);
        joinTab = findViewById(R.id.tab_right);
        joinTab.setOnClickListener(this);

        // A missing extra reads as 0 and opens the start tab; PinDouJoinActivity sends 1, which
        // opens the join tab.
        if (getIntent().getIntExtra("defType", 0) == 0) {
            // Calls onClick directly; both tabs start unselected, so the guard lets the first
            // switch through.
            onClick(startTab);
        } else {
            onClick(joinTab);
        }
    }
}

/*
 * A guide screen with two buttons: one opens ProductListActivity for category "1" with int type 0,
 * and the other just closes the guide.
 */
package com.zenlanex.djk.ui.activity;

import android.content.Intent;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.ui.View.ActionBarView;

/** New-user guide: first steps, a way to the product list, and close. */
public class XinRenYinDaoActivity extends BaseActivity {

    @Override
    public int intiLayout() {
        return R.layout.activity_xin_ren_yin_dao;
    }

    @Override
    public void initView() {
        ActionBarView navBar = findViewById(R.id.navBar);
        navBar.setTitle("新手引导");
        navBar.setActivity(this);
        findViewById(R.id.btn_go).setOnClickListener(v -> {
            startActivity(new Intent(this, ProductListActivity.class).putExtra("categoryId", "1").putExtra("type", 0));
            // Finishing after the start takes the guide off the back stack, so Back from the
            // product list does not return to it.
            finish();
        });
        findViewById(R.id.btn_close).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
    }
}

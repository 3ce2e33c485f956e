/*
 * Hosts a ProductListFragment under a titled nav bar and forwards the intent's categoryId,
 * goods_ids and type extras to it. initView reads the extras and adds the fragment to R.id.content
 * with the tag "gg", and the third argument to newInstance is fixed at 0.
 */
package com.zenlanex.djk.ui.activity;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.ui.View.ActionBarView;
import com.zenlanex.djk.ui.fragment.ProductListFragment;

public class ProductListActivity extends BaseActivity {
    @BindView(R.id.navBar)
    public ActionBarView navBar;

    public String categoryId;
    public String goodsIds;
    public int type = 0;

    @Override
    public int intiLayout() {
        return R.layout.activity_product_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        navBar.setTitle("商品");
        navBar.setActivity(this);

        categoryId = getIntent().getStringExtra("categoryId");
        goodsIds = getIntent().getStringExtra("goods_ids");
        // A missing type extra becomes 0, and missing string extras are passed on as null.
        type = getIntent().getIntExtra("type", 0);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        ProductListFragment fragment = ProductListFragment.newInstance(categoryId, type, 0, goodsIds);
        // This uses add rather than replace, so each run of initView puts another fragment into
        // the container.
        transaction.add(R.id.content, fragment, "gg");
        transaction.commit();
    }
}

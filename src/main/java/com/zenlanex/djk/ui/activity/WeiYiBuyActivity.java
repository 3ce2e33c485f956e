/*
 * Shows a not-yet-bought notice whose title and text follow the type extra, fetches the product
 * ids in initData, and lets the buy button open that product. productId is the only shared state:
 * the request callback writes it and the click handler reads it. Until the request has succeeded,
 * the button does nothing.
 */
package com.zenlanex.djk.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.ui.View.ActionBarView;

import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;

/**
 * Opened from the home page when a service is not bought yet: extra "type" 0 the task service,
 * 1 advance purchase. Buying goes through the health service product of the home config
 * (index_jiankang_huli_product_id) in ProductDetailActivity; the button waits for that id.
 */
public class WeiYiBuyActivity extends BaseActivity {
    public String productId;

    @Override
    public int intiLayout() {
        return R.layout.activity_wei_yi_buy;
    }

    @Override
    public void initView() {
        // Any type other than 1, including a missing extra (default 0), gives the task-service
        // title and text.
        boolean advance = getIntent().getIntExtra("type", 0) == 1;
        ActionBarView navBar = findViewById(R.id.navBar);
        navBar.setTitle(advance ? "提前购" : "任务服务");
        navBar.setActivity(this);
        ((TextView) findViewById(R.id.tv_text)).setText(advance ? "您还未开通提前购，购买服务后即可参与。" : "您还未开通任务服务，购买服务后即可使用。");
        findViewById(R.id.btn_buy).setOnClickListener(v -> {
            // Guards taps made before the id has arrived or after a failed request.
            if (TextUtils.isEmpty(productId)) return;
            startActivity(new Intent(this, ProductDetailActivity.class).putExtra("pid", productId).putExtra("type", "1"));
        });
    }

    @Override
    public void initData() {
        new ApiRequest(new BaseReq()).getProductIds(new ApiCallback() {
            @Override
            public void onResult(boolean success, String json, String error) {
                // On failure productId keeps its old value, so the button stays inert, and the
                // error text is shown as a toast.
                if (success) productId = GsonUtils.getString(json, "index_jiankang_huli_product_id");
                else showToast(error);
            }
        });
    }
}

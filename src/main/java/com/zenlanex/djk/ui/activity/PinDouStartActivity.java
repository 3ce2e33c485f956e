/*
 * Screen for starting a pin-dou request for one product. initView fills the product card from a
 * serialized "bean" or "skubean" intent extra, and fills the phone and coupon rows from UserUtils.
 * onClick toggles the agreement flag and handles submission. Submission checks that tv_num has
 * text and that tvRule1 is selected, then picks the product id and posts it through submitPinDou.
 * A successful reply closes the screen, while a failure shows the server's error text.
 */
package com.zenlanex.djk.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.ProductSkuDetailBean;
import com.zenlanex.djk.bean.ProductsListBena;
import com.zenlanex.djk.bean.UserBean;
import com.zenlanex.djk.ui.View.ActionBarView;
import com.zenlanex.djk.ui.View.BtnTxt;

import app.api.ApiCallback;
import app.api.ApiRequest;
import app.util.UserUtils;
import app.util.image.ImageLoader2;

/**
 * 发起拼豆
 */
public class PinDouStartActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.navBar)
    public ActionBarView navBar;

    @BindView(R.id.btn_my_dou)
    public BtnTxt btnMyDou;
    @BindView(R.id.btn_need_dou)
    public BtnTxt btnNeedDou;
    @BindView(R.id.imgView)
    public ImageView imgView;
    public TextView titleView;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.tvJifen)
    public TextView tvJifen;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.tvRule1)
    public TextView tvRule1;

    /**
     * Product sent as the "bean" extra, or null when the caller sent none.
     */
    public ProductsListBena.DataBean dataBean;
    /**
     * SKU sent as the "skubean" extra; it is read after dataBean, so when both are present its
     * image, title, prices and id win.
     */
    public ProductSkuDetailBean skuBean;

    @Override
    public int intiLayout() {
        return R.layout.activity_pin_dou_start;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        navBar.setTitle("发起拼豆");
        navBar.setActivity(this);
        // The right button opens PinDouListActivity with defType 0 and leaves this screen on the
        // back stack.
        navBar.setRightButton("发起记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PinDouStartActivity.this, PinDouListActivity.class);
                intent.putExtra("defType", 0);
                startActivity(intent);
            }
        });
        titleView = findViewById(R.id.tv_goods_title);

        // The cast expects a ProductsListBena.DataBean; an extra of another Serializable type
        // would throw ClassCastException here.
        dataBean = (ProductsListBena.DataBean) getIntent().getSerializableExtra("bean");
        if (dataBean != null) {
            ImageLoader2.load(getContext(), dataBean.getImage(), imgView);
            titleView.setText(dataBean.getTitle());
            // The same price string fills tvContent (with a suffix), tv_num and tvJifen, so a
            // non-empty price already satisfies the tv_num check in onClick.
            tvContent.setText(dataBean.getPrice() + "    邦豆+积分");
            tv_num.setText(dataBean.getPrice());
            tvJifen.setText(dataBean.getPrice());
        }

        skuBean = (ProductSkuDetailBean) getIntent().getSerializableExtra("skubean");
        if (skuBean != null) {
            ImageLoader2.load(getContext(), skuBean.getImage(), imgView);
            titleView.setText(skuBean.getTitle());
            tvContent.setText(skuBean.getPrice() + "    邦豆+积分");
            tv_num.setText(skuBean.getPrice());
            tvJifen.setText(skuBean.getPrice());
        }

        findViewById(R.id.tvRule1).setOnClickListener(this);
        findViewById(R.id.tvRule2).setOnClickListener(this);
        findViewById(R.id.menuWen).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        findViewById(R.id.tv_num).setOnClickListener(this);


        // With no stored user, the phone and coupon views keep their layout defaults.
        UserBean userBean = UserUtils.getUser(this);
        if (userBean != null) {
            tvPhone.setText(userBean.getMobile());
            btnMyDou.setInfo(userBean.getCoupon());
        }

    }

    @Override
    public void onClick(View v) {
        // The selected state of tvRule1 is the agreement flag that submission requires, and
        // tapping either the rule text or menuWen flips it.
        if (v.getId() == R.id.tvRule1 || v.getId() == R.id.menuWen) {
            if (tvRule1.isSelected()) {
                tvRule1.setSelected(false);
            } else {
                tvRule1.setSelected(true);
            }
        } else if (v.getId() == R.id.tvRule2 || v.getId() == R.id.tv_num) {

        } else if (v.getId() == R.id.btn_submit) {
            // Checks run in this order, so a blank count is reported before a missing agreement,
            // and each failure stops with its own toast.
            if (TextUtils.isEmpty(tv_num.getText().toString().trim())) {
                showToast("请先选择拼豆总数");
                return;
            }
            if (!tvRule1.isSelected()) {
                showToast("请先同意拼豆协议");
                return;
            }
            // id stays 0 when neither extra arrived, and then the id > 0 test makes the tap do
            // nothing, with no toast.
            int id = 0;
            if (dataBean != null) {
                id = dataBean.getId();
            }
            if (skuBean != null) {
                id = skuBean.getId();
            }
            if (id > 0) {
                submitPinDou(id + "");
            }
        }
    }

    /**
     * 提交申请
     */
    public final void submitPinDou(String id) {
        // goods_id is the only key sent; for example an id of 42 goes out as the string "42".
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("goods_id", id);
        new ApiRequest(baseReq).startPinDou(new ApiCallback() {
            @Override
            public void onResult(boolean success, String data, String error) {
                // finish runs only on success, so after an error the user stays on the screen and
                // can submit again.
                if (success) {
                    showToast("发起成功");
                    finish();
                } else {
                    showToast(error);
                }
            }
        });
    }

}

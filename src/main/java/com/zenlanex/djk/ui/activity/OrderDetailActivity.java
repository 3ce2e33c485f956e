/*
 * Shows the details of one order and lets the user copy its order number, tracking number or
 * courier name. initView reads the order id from the intent and calls loadOrderDetail, which
 * builds a signed request, runs it through OrderDetailModel and fills the bound views in the
 * success callback. All views are injected by ButterKnife in onCreate, and the back button and the
 * three copy rows all go through onViewClicked. Only the first order item drives the product and
 * shipping rows.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.OrderDetailBean;

import app.model2.OrderDetailModel;
import app.util.LogUtils;
import app.util.TimeUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.util.image.ImageLoader2;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_mobile)
    public TextView tvMobile;
    @BindView(R.id.tv_adress)
    public TextView tvAdress;
    @BindView(R.id.img_thumb)
    public ImageView imgThumb;
    @BindView(R.id.tv_product_name)
    public TextView tvProductName;
    @BindView(R.id.tv_product_price)
    public TextView tvProductPrice;
    @BindView(R.id.tv_product_integral)
    public TextView tvProductIntegral;
    @BindView(R.id.tv_pay)
    public TextView tvPay;
    @BindView(R.id.tv_remarks)
    public TextView tvRemarks;
    @BindView(R.id.tv_product_allprice)
    public TextView tvProductAllPrice;
    @BindView(R.id.tv_product_freight)
    public TextView tvProductFreight;
    @BindView(R.id.tv_product_allprice2)
    public TextView tvProductAllPrice2;
    @BindView(R.id.tv_order_code)
    public TextView tvOrderCode;
    @BindView(R.id.tv_time)
    public TextView tvTime;

    @BindView(R.id.tv_express_no)
    public TextView tvExpressNo;
    @BindView(R.id.tv_express_name)
    public TextView tvExpressName;
    @BindView(R.id.rly_copy)
    public RelativeLayout rlyCopy;
    @BindView(R.id.rly_express_name)
    public RelativeLayout rlyExpressName;
    @BindView(R.id.rly_express_no)
    public RelativeLayout rlyExpressNo;
    @BindView(R.id.tv_coupons_num)
    public TextView tvCouponsNum;
    @BindView(R.id.rly_coupons)
    public RelativeLayout rlyCoupons;

    public String orderId;

    @Override
    public void initView() {
        // The launching intent must carry extras with a String under "id". That value becomes the
        // order key sent to the server.
        orderId = getIntent().getExtras().getString("id");
        loadOrderDetail();
    }

    /**
     * The loading indicator is shown first and dismissed in onSuccess, onError and onFailure.
     * onComplete does nothing, so each outcome path must hide it itself.
     */
    public void loadOrderDetail() {
        showLoading();
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("id", orderId);
        // The current time in milliseconds is sent as text. getSign is called only after "id" and
        // "t" are set, so whatever it derives from the request sees both keys.
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());

        LogUtils.log("获取订单详情==" + baseReq.getString());

        BaseModel<OrderDetailBean> orderDetailModel = new OrderDetailModel();
        // The model is attached to HttpHelper before params and execute are chained on it.
        HttpHelper.attach(orderDetailModel);
        orderDetailModel.params(baseReq).execute(new ResultCallback<OrderDetailBean>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String message, OrderDetailBean bean) {
                hideLoading();
                tvName.setText(bean.getConsignee());
                tvMobile.setText(bean.getPhone());
                // The address parts are joined with no separator. For example, a province "P",
                // city "C", area "A" and street "S" display as "PCAS".
                tvAdress.setText(bean.getProvince_name() + bean.getCity_name() + bean.getArea_name() + bean.getAddress());
                // With an empty item list, the thumbnail, product name and unit price keep their
                // layout defaults. With several items, only the first is shown.
                if (!bean.getItem().isEmpty()) {
                    OrderDetailBean.ItemBean itemBean = bean.getItem().get(0);
                    ImageLoader2.load(getContext(), itemBean.getGoods_image(), imgThumb);
                    tvProductName.setText(itemBean.getGoods_title());
                    // Prices are shown as a full-width yen sign followed by the raw value from the
                    // bean, with no number formatting.
                    tvProductPrice.setText("￥" + itemBean.getGoods_price());
                }
                tvRemarks.setText(bean.getRemark());
                tvProductFreight.setText("￥" + bean.getDispatch_amount());
                tvProductAllPrice.setText("￥" + bean.getGoods_amount());
                tvProductAllPrice2.setText("￥" + bean.getTotal_fee());
                tvPay.setText(bean.getPay_type_text());
                tvOrderCode.setText(bean.getOrder_sn());
                // The creation time is formatted with a pattern that ends in a space, so the text
                // carries a trailing blank.
                tvTime.setText(TimeUtils.format(bean.getCreatetime(), "yyyy.MM.dd HH:mm:ss "));


                // With no items, both shipping rows are hidden. Otherwise each row is hidden on
                // its own when its field on the first item is null. A non-null but empty string
                // still shows the row.
                if (bean.getItem().isEmpty()) {
                    rlyExpressName.setVisibility(View.GONE);
                    rlyExpressNo.setVisibility(View.GONE);
                } else {
                    if (bean.getItem().get(0).getExpress_no() == null) {
                        rlyExpressNo.setVisibility(View.GONE);
                    } else {
                        tvExpressNo.setText(bean.getItem().get(0).getExpress_no());
                    }

                    if (bean.getItem().get(0).getExpress_name() == null) {
                        rlyExpressName.setVisibility(View.GONE);
                    } else {
                        tvExpressName.setText(bean.getItem().get(0).getExpress_name());
                    }
                }
                // Only orders whose type is exactly "score" show the deduction row. For example, a
                // score_amount of 50 is displayed as "-50邦豆". bean.getType() must not be null
                // here.
                if (bean.getType().equals("score")) {
                    rlyCoupons.setVisibility(View.VISIBLE);
                    tvCouponsNum.setText("-" + bean.getScore_amount() + "邦豆");
                } else {
                    rlyCoupons.setVisibility(View.GONE);
                }

            }

            // Network errors and server failures only dismiss the loader. The views keep whatever
            // text they had and no message is shown.
            @Override
            public void onError(String message, boolean fromNetwork) {
                hideLoading();

            }

            @Override
            public void onFailure(String message, String reason) {
                hideLoading();

            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after the base onCreate returns. From then on the @BindView fields and
        // the click handler are wired.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.act_order_detail;
    }


    /**
     * One handler serves four ids. Back closes the screen. Each copy case takes the current text
     * of its TextView, trims it and puts it on the clipboard as a plain-text clip labelled
     * "lable". Any exception along the way shows the failure toast instead of the success toast.
     */
    @OnClick({R.id.rly_copy, R.id.rly_express_name, R.id.rly_express_no, R.id.iv_back})
    public void onViewClicked(View view) {
        ClipboardManager cm = null;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rly_copy:
                try {
                    // 得到剪贴板管理器
                    cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("lable", tvOrderCode.getText().toString().trim());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    showToast("复制成功");
                } catch (Exception e) {
                    showToast("复制失败");
                }
                break;
            case R.id.rly_express_no:
                try {
                    // 得到剪贴板管理器
                    cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("lable", tvExpressNo.getText().toString().trim());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    showToast("复制成功");
                } catch (Exception e) {
                    showToast("复制失败");
                }
                break;
            case R.id.rly_express_name:
                try {
                    // 得到剪贴板管理器
                    cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("lable", tvExpressName.getText().toString().trim());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    showToast("复制成功");
                } catch (Exception e) {
                    showToast("复制失败");
                }
                break;
        }
    }
}

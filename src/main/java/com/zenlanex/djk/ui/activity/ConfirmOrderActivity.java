/*
 * Confirms an order for the single goods item passed in the intent. initData starts loading the
 * default address; both of its outcomes lead to loadOrderData, whether directly on failure or
 * through showAddress on success. That preview call stores orderData and selectedGoods and fills
 * the price, reward and points views. Picking another address returns through onActivityResult to
 * showAddress, which reloads the preview. Submitting asks for a pay password when points cover the
 * whole price and creates the order with pay type "2", otherwise with "1". Type "1" opens the
 * payment screen, while type "2" refreshes the user and restarts the main screen.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.AddressListBean;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.GoodsBean;
import com.zenlanex.djk.bean.GoodsCreateBean;
import com.zenlanex.djk.bean.OrderCreateBean;
import com.zenlanex.djk.bean.OrderDataBean;
import com.zenlanex.djk.bean.UserBean;

import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;
import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.dialog.InputDialog;
import app.dialog.PasswordDialog;
import app.model2.OrderCreateModel;
import app.model2.OrderDataModel;
import app.model2.UserModel;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.UserUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.tvAction)
    public TextView tvAction;
    @BindView(R.id.llyAdress)
    public LinearLayout llyAdress;
    @BindView(R.id.tvAddress1)
    public TextView tvAddress1;
    @BindView(R.id.llyAdress1)
    public LinearLayout llyAdress1;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvMobile)
    public TextView tvMobile;
    @BindView(R.id.llyAdress2)
    public LinearLayout llyAdress2;
    @BindView(R.id.tvAdress)
    public TextView tvAdress;
    @BindView(R.id.imgThumb)
    public ImageView imgThumb;
    @BindView(R.id.tvProductName)
    public TextView tvProductName;
    @BindView(R.id.tvProductPrice)
    public TextView tvProductPrice;
    @BindView(R.id.tvProductAllPrice)
    public TextView tvProductAllPrice;
    @BindView(R.id.tvProductFreight)
    public TextView tvProductFreight;
    @BindView(R.id.tvProductAllPrice2)
    public TextView tvProductAllPrice2;
    @BindView(R.id.tvProductNum)
    public TextView tvProductNum;
    @BindView(R.id.tvProductIntegral)
    public TextView tvProductIntegral;
    @BindView(R.id.tvProductIntegral1)
    public TextView tvProductIntegral1;
    @BindView(R.id.tvCouponsNum)
    public TextView tvCouponsNum;
    @BindView(R.id.rlyCoupons)
    public RelativeLayout rlyCoupons;
    @BindView(R.id.rlyRemarks)
    public RelativeLayout rlyRemarks;
    @BindView(R.id.tvRemarks)
    public TextView tvRemarks;
    @BindView(R.id.linJoin)
    public LinearLayout linJoin;
    @BindView(R.id.imvJoin)
    public ImageView imvJoin;
    @BindView(R.id.imvJoinNo)
    public ImageView imvJoinNo;


    /**
     * "0" marks that no address is chosen; the submit button refuses to proceed while it holds
     * this value.
     */
    public String addressId = "0";
    public String orderType = "";

    public List<GoodsBean> goodsList;
    /**
     * Null until the preview request succeeds; the submit branch reads its points and total from
     * here.
     */
    public OrderDataBean orderData;
    /**
     * First entry of the preview's goods list; createOrder does nothing while this is null.
     */
    public OrderDataBean.NewGoodsListBean selectedGoods;


    @Override
    public int intiLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    public void initData() {
        showLoading();
        loadDefaultAddress();
    }

    @Override
    public void initView() {
        goodsList = new ArrayList<>();
        // The launching intent must carry extras with an "order_type" string and a serializable
        // "bean".
        orderType = getIntent().getExtras().getString("order_type");
        GoodsBean goodsBean = (GoodsBean) getIntent().getExtras().getSerializable("bean");

        // This single item is what loadOrderData sends as goods_list.
        goodsList.add(goodsBean);

        // A "goods" order shows the join/no-join choice; the coupon row set here is shown or
        // hidden again once the preview arrives, according to score_amount.
        if (orderType.equals("goods")) {
            rlyCoupons.setVisibility(View.GONE);
            linJoin.setVisibility(View.VISIBLE);
        } else {
            rlyCoupons.setVisibility(View.VISIBLE);
            linJoin.setVisibility(View.GONE);
        }

        // Neither option starts selected, so createOrder blocks a "goods" order until the user
        // picks one.
        imvJoin.setSelected(false);
        imvJoinNo.setSelected(false);

        LogUtils.log("goodsBean22==" + goodsBean.toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtils.log("requestCode==" + requestCode);
        LogUtils.log("resultCode==" + resultCode);

        // Request code 1 matches the address picker started from the address row; its result must
        // carry the chosen address under "bean".
        if (resultCode == RESULT_OK && requestCode == 1) {
            AddressListBean bean = (AddressListBean) data.getExtras().getSerializable("bean");
            LogUtils.log("bean==" + bean.toString());
            showAddress(bean);
        }
    }

    @OnClick({R.id.imgBack, R.id.llyAdress, R.id.rlyCoupons, R.id.tvAction, R.id.rlyRemarks, R.id.rl_join, R.id.rl_join_no})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.llyAdress:
                Intent intent1 = new Intent(getContext(), AddressListActivity.class);
                intent1.putExtra("type", "1");
                startActivityForResult(intent1, 1);
                break;
            case R.id.rlyRemarks:
                new InputDialog(ConfirmOrderActivity.this, "请输入备注", new BaseDialog.StringIntCallback() {
                    @Override
                    public void onResult(String inputStr, int index) {
                        // Remarks longer than 20 characters (for example 21) are rejected with a
                        // toast, and the previous remark is kept.
                        if (inputStr.length() > 20) {
                            showToast("备注不能大于20字");
                        } else {
                            tvRemarks.setText(inputStr);
                        }
                    }
                }).show();
                break;
            case R.id.tvAction:
                // Takes the password path only when points are used and total_fee parses to zero;
                // score 300 with total "0.00" asks for a password and uses pay type "2", while
                // total "12.50" creates a type "1" order with no password.
                if (addressId.equals("0")) showToast("请选择收货地址");
                else if (orderData.getScore_amount() > 0 && (Float.parseFloat(orderData.getTotal_fee()) == 0)) {
                    new PasswordDialog(getContext(), new BaseDialog.StringCallback() {
                        @Override
                        public void onInput(String result) {
                            showLoading();
                            createOrder("2", result);
                        }
                    }).show();
                } else {
                    createOrder("1", "");
                }
                break;
            // The two join options act as a pair: selecting one clears the other, and createOrder
            // turns the selection into the is_get_coupon value.
            case R.id.rl_join:
                imvJoin.setSelected(true);
                imvJoinNo.setSelected(false);
                break;
            case R.id.rl_join_no:
                imvJoin.setSelected(false);
                imvJoinNo.setSelected(true);
                break;
        }
    }

    /**
     * 加载默认地址
     */
    public void loadDefaultAddress() {
        // On success the response JSON is parsed as an address and shown, and showAddress then
        // loads the preview. On failure the empty-address state is shown and the preview loads
        // with addressId still "0".
        new ApiRequest(new BaseReq(), true).enqueue(new ApiCallback() {
            @Override
            public void onResult(boolean success, String result, String msg) {
                if (!success) {
                    showToast(msg);

                    tvAddress1.setVisibility(View.VISIBLE);
                    llyAdress1.setVisibility(View.GONE);
                    llyAdress2.setVisibility(View.GONE);

                    loadOrderData();
                } else {
                    AddressListBean bean = GsonUtils.fromJson(result, AddressListBean.class);
                    showAddress(bean);
                }
            }
        });
    }

    /**
     * 加载数据
     */
    public void loadOrderData() {
        // Sends the current address, the single goods item and the order type to get a priced
        // preview; coupons_id and groupon_id are fixed at "0", and the sign is added last, after
        // the timestamp.
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("address_id", addressId);
        baseReq.setKey("buy_type", "alone");
        baseReq.setKey("coupons_id", "0");
        baseReq.setKey("from", "goods");
        baseReq.setKey("goods_list", goodsList);
        baseReq.setKey("groupon_id", "0");
        baseReq.setKey("order_type", orderType);
        baseReq.setKey("t", "" + System.currentTimeMillis());
        baseReq.setKey("sign", baseReq.getSign());

        LogUtils.log("订单详情==" + baseReq.getString());

        final BaseModel<OrderDataBean> model = new OrderDataModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<OrderDataBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String message, OrderDataBean result) {
                hideLoading();
                // Stored even when the goods list is empty, so the submit check can still read its
                // totals.
                orderData = result;

                // Only the first goods entry is displayed, while the count reflects every entry;
                // one entry shows as 1 piece.
                if (!result.getNew_goods_list().isEmpty()) {
                    selectedGoods = result.getNew_goods_list().get(0);
                    //商品
                    ImageLoader2.load(getContext(), selectedGoods.getDetail().getImage(), imgThumb);
                    tvProductName.setText(selectedGoods.getDetail().getTitle());
                    tvProductPrice.setText(selectedGoods.getDetail().getPrice());
                    tvProductAllPrice.setText("￥" + result.getGoods_amount());
                    tvProductFreight.setText("￥" + result.getDispatch_amount());
                    tvProductAllPrice2.setText("￥" + result.getTotal_fee());
                    tvProductNum.setText("共" + result.getNew_goods_list().size() + "件");
                    // A positive points amount shows the coupon row as a deduction, for example
                    // -300 points; otherwise the row is hidden, regardless of what initView set.
                    if (result.getScore_amount() > 0) {
                        rlyCoupons.setVisibility(View.VISIBLE);
                        tvCouponsNum.setText("-" + result.getScore_amount() + "邦豆");
                    } else {
                        rlyCoupons.setVisibility(View.GONE);
                    }

                    tvProductIntegral.setText(selectedGoods.getDetail().getEnergy_text());
                    // The reward line is hidden when its text is empty.
                    if (selectedGoods.getDetail().getReward_coupon_text().isEmpty()) {
                        tvProductIntegral1.setVisibility(View.GONE);
                    } else {
                        tvProductIntegral1.setVisibility(View.VISIBLE);
                        tvProductIntegral1.setText(selectedGoods.getDetail().getReward_coupon_text());
                    }
                }
            }

            @Override
            public void onError(String msg, boolean isNetWorkError) {
                showToast(msg);
                hideLoading();

                // Any choice in this dialog closes the screen, because an order cannot be
                // confirmed without a preview.
                Dialog dialog = new ConfirmDialog(ConfirmOrderActivity.this, msg, "隐藏", "确定", false, new BaseDialog.DialogClickListener() {
                    @Override
                    public void dialogClick(int position) {
                        finish();
                    }
                });

                dialog.show();
                // Returning true consumes every key event, so Back cannot dismiss the dialog and
                // its button is the only way out.
                dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> true);
            }

            @Override
            public void onFailure(String code, String msg) {
                showToast(msg);
                hideLoading();

                Dialog dialog = new ConfirmDialog(ConfirmOrderActivity.this, msg, "隐藏", "确定", false, new BaseDialog.DialogClickListener() {
                    @Override
                    public void dialogClick(int position) {
                        finish();
                    }
                });

                // A dialog holds one key listener, so the consuming listener set after show is the
                // one in effect.
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        return false;
                    }
                });

                dialog.show();
                dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> true);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Refreshes the stored user after a points-paid order, then restarts MainActivity in a cleared
     * task with extra code "888" and closes this screen.
     */
    public void loadUser() {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("version", NetworkUtils.getVersionName(getApplicationContext()));
        baseReq.setKey("t", "" + System.currentTimeMillis());
        baseReq.setKey("sign", baseReq.getSign());

        final BaseModel<UserBean> model = new UserModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<UserBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String message, UserBean result) {
                hideLoading();
                UserUtils.saveUser(ConfirmOrderActivity.this, result);
                Intent intent = new Intent(ConfirmOrderActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("code", "888");
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String msg, boolean isNetWorkError) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onFailure(String code, String msg) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 创建订单
     */
    public void createOrder(final String payType, String payPassword) {
        // Nothing can be submitted until the preview has supplied selectedGoods.
        if (selectedGoods == null) return;

        //检查是否参与活动
        String flag = null;
        // The join choice only applies while its row is visible (goods orders): "1" means join,
        // "0" means decline, and no choice stops with a toast.
        if (linJoin.getVisibility() == View.VISIBLE) {
            if (imvJoin.isSelected()) flag = "1";
            else if (imvJoinNo.isSelected()) flag = "0";
            if (TextUtils.isEmpty(flag)) {
                hideLoading();
                showToast("请先选择是否参与活动");
                return;
            }
        }

        showLoading();

        List<GoodsCreateBean> list = new ArrayList<>();
        // The order carries exactly one goods line copied from the preview entry; the goods count
        // is sent as a string.
        GoodsCreateBean bean = new GoodsCreateBean();
        bean.setDispatch_type(selectedGoods.getDispatch_type());
        bean.setGoods_id(selectedGoods.getGoods_id());
        bean.setGoods_num(selectedGoods.getGoods_num() + "");
        bean.setGoods_price(selectedGoods.getGoods_price());
        bean.setSku_price_id(selectedGoods.getSku_price_id());
        list.add(bean);

        BaseReq baseReq = new BaseReq();
        baseReq.setKey("address_id", addressId);
        baseReq.setKey("coupons_id", "0");
        baseReq.setKey("from", "goods");
        // The password and the join flag are only added when present, so a type "1" order sends
        // neither.
        if (!payPassword.isEmpty())
            baseReq.setKey("pass", payPassword);
        if (!TextUtils.isEmpty(flag)) baseReq.setKey("is_get_coupon", flag);
        baseReq.setKey("order_type", orderType);
        baseReq.setKey("goods_list", list);
        baseReq.setKey("remark", tvRemarks.getText().toString());
        baseReq.setKey("t", "" + System.currentTimeMillis());
        // This request is signed with getSign1, unlike the preview and user requests, which use
        // getSign.
        baseReq.setKey("sign", baseReq.getSign1());

        // the request carries the pay password when one was entered, so it is not logged then
        if (payPassword.isEmpty()) {
            LogUtils.log("创建订单==" + baseReq.getString());
        }

        final BaseModel<OrderCreateBean> model = new OrderCreateModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<OrderCreateBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String message, OrderCreateBean result) {
                hideLoading();

                // Pay type "1" hands the new order id to the payment screen, and any other type
                // goes on to refresh the user.
                if (payType.equals("1")) {
                    startActivity(new Intent(ConfirmOrderActivity.this, PaymentTypeActivity.class)
                            .putExtra("id", result.getId() + ""));
                    finish();
                } else {
                    loadUser();
                }
            }

            @Override
            public void onError(String msg, boolean isNetWorkError) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onFailure(String code, String msg) {
                hideLoading();

                // This dialog's button does nothing, so the user stays on the screen and can
                // submit again.
                Dialog dialog = new ConfirmDialog(ConfirmOrderActivity.this, msg, "隐藏", "确定", new BaseDialog.DialogClickListener() {
                    @Override
                    public void dialogClick(int position) {
                    }
                });
                dialog.show();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 更新地址信息
     */
    public final void showAddress(AddressListBean addressListBean) {
        // A missing province is treated as no address: the empty state is shown and addressId is
        // reset to "0".
        if (addressListBean.getProvince_name() == null) {
            tvAddress1.setVisibility(View.VISIBLE);
            llyAdress1.setVisibility(View.GONE);
            llyAdress2.setVisibility(View.GONE);
            addressId = "0";
        } else {
            tvAddress1.setVisibility(View.GONE);
            llyAdress1.setVisibility(View.VISIBLE);
            llyAdress2.setVisibility(View.VISIBLE);

            addressId = addressListBean.getId() + "";
            tvName.setText(addressListBean.getConsignee());
            tvMobile.setText(addressListBean.getPhone());
            // Province, city, area and street are joined with no separators.
            tvAdress.setText(addressListBean.getProvince_name() + addressListBean.getCity_name() +
                    addressListBean.getArea_name() + addressListBean.getAddress());
        }

        // Every address change, including an empty one, requests the preview again with the new
        // address_id.
        loadOrderData();
    }
}

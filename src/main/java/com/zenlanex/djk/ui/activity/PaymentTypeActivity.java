/*
 * Shows an order's total and a list of payment methods, lets the user pick one, and pays the order
 * with it. Setting up the view starts two requests: one for the method list, whose first entry
 * becomes the default choice, and one for the order detail, whose arrival enables the pay button.
 * Paying first checks the chosen method's precondition, asks for a password for wallet or coupon,
 * and then submits. The reply either hands off to the WeChat or Alipay SDK or, for any other
 * method, counts the order as paid at once. Each success path ends in refreshUser, which saves the
 * user and restarts MainActivity in a cleared task, and an OperateEven posted on RxBus triggers
 * the same refresh.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlanex.djk.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.OrderDetailBean;
import com.zenlanex.djk.bean.OrderPayBean;
import com.zenlanex.djk.bean.PaymentTypeBean;
import com.zenlanex.djk.bean.UserBean;

import app.api.AppConfig;
import app.adapter.PaymentTypeAdapter;
import app.dialog.BaseDialog;
import app.dialog.PasswordDialog;
import app.model.OperateEven;
import app.model2.OrderDetailModel;
import app.model2.OrderPayModel;
import app.model2.PaymentTypeListModel;
import app.model2.UserModel;
import com.zenlanex.djk.pay.AlipayTask;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.RxBus;
import app.util.UserUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 支付方式
 */
public class PaymentTypeActivity extends BaseActivity {
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public String orderId = "";
    /**
     * Null until loadOrderDetail succeeds, and the pay button does nothing while it is null.
     */
    private OrderDetailBean orderDetail;
    /**
     * Code of the selected method, shared by the item click, loadPaymentTypes, onViewClicked and
     * submitPayment. "wechat" and "alipay" route to the SDKs, and every other value is handled as
     * balance payment. It stays empty if the method list comes back empty.
     */
    private String payment = "";//支付方式
    /**
     * The same list instance the adapter was built with, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<PaymentTypeBean> paymentTypes;
    private PaymentTypeAdapter adapter;
    /**
     * Kept so that onDestroy can end the RxBus subscription made in initData.
     */
    private Disposable operateDisposable;

    @Override
    public int intiLayout() {
        return R.layout.activity_payment_type;
    }

    @Override
    public void initView() {
        // The launching intent must carry extras with an "id" entry, because getExtras() is
        // dereferenced without a null check.
        orderId = getIntent().getExtras().getString("id");

        paymentTypes = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new PaymentTypeAdapter(R.layout.item_payment_type, paymentTypes);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Single selection: only the tapped row is marked selected and its code is copied
                // into payment, while every other row is cleared. For example, tapping position 2
                // of 3 rows leaves the flags false, false, true.
                for (int i = 0; i < paymentTypes.size(); i++) {
                    if (i == position) {
                        paymentTypes.get(i).setSelect(true);
                        payment = paymentTypes.get(i).getPayment();
                    } else {
                        paymentTypes.get(i).setSelect(false);
                    }
                }
                // Passing the same list back makes the adapter redraw the new selection flags.
                adapter.setNewData(paymentTypes);
            }
        });
        loadPaymentTypes();
        loadOrderDetail();
    }

    /**
     * 获取支付方式列表
     */
    public void loadPaymentTypes() {
        BaseReq baseReq = new BaseReq();
        // Every request gets a fresh millisecond timestamp, and the sign is added last, after the
        // other keys are set.
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());

        BaseModel<List<PaymentTypeBean>> model = new PaymentTypeListModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<List<PaymentTypeBean>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, List<PaymentTypeBean> data) {
                // Replaces the contents rather than the list, so the adapter keeps its backing
                // list. The first entry is preselected, so payment is not empty whenever at least
                // one method exists.
                paymentTypes.clear();
                paymentTypes.addAll(data);
                if (!paymentTypes.isEmpty()) {
                    payment = paymentTypes.get(0).getPayment();
                    paymentTypes.get(0).setSelect(true);
                }
                adapter.setNewData(paymentTypes);
            }

            // Errors are ignored here, so the list simply stays as it was.
            @Override
            public void onError(String msg, boolean isNetWork) {
            }

            @Override
            public void onFailure(String code, String msg) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 获取订单详情
     */
    public void loadOrderDetail() {
        // Every outcome except onComplete hides the loading indicator again.
        showLoading();
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("id", orderId);
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());
        LogUtils.log("获取订单详情==" + baseReq.getString());

        BaseModel<OrderDetailBean> model = new OrderDetailModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<OrderDetailBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, OrderDetailBean data) {
                hideLoading();
                orderDetail = data;
                // The total is shown with a yuan sign in front, so 12.50 becomes "￥12.50".
                tvMoney.setText("￥" + data.getTotal_fee());
            }

            @Override
            public void onError(String msg, boolean isNetWork) {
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

    @Override
    public void initData() {
        // Any OperateEven on the bus triggers refreshUser, whatever the event carries. The
        // Disposable is kept for onDestroy.
        RxBus.getInstance().toObservable(OperateEven.class).subscribe(new Observer<OperateEven>() {
            @Override
            public void onSubscribe(Disposable d) {
                operateDisposable = d;
            }

            @Override
            public void onNext(OperateEven operateEven) {
                LogUtils.log("1111111111111");
                refreshUser();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Reloads the user with the app version and stores it. It then restarts MainActivity with
     * NEW_TASK and CLEAR_TASK, which drops the payment screens from the back stack, and passes a
     * "code" extra of "888". On errors it only shows a toast and leaves this screen open.
     */
    public void refreshUser() {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("version", NetworkUtils.getVersionName(getApplicationContext()));
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());

        BaseModel<UserBean> model = new UserModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<UserBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, UserBean data) {
                hideLoading();
                UserUtils.saveUser(PaymentTypeActivity.this, data);
                Intent intent = new Intent(PaymentTypeActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("code", "888");
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String msg, boolean isNetWork) {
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

    /*
     * 支付订单
     * */
    public void submitPayment(String order_sn, String pass) {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("order_sn", order_sn);
        // The payment code and password are sent together, and pass is empty for WeChat and
        // Alipay.
        baseReq.setKey("payment", payment);
        baseReq.setKey("pass", pass);
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());
        LogUtils.log("支付订单==" + order_sn);

        BaseModel<OrderPayBean> model = new OrderPayModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<OrderPayBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, OrderPayBean data) {
                hideLoading();
                // payment is read when the reply arrives, not when the request was sent. Any code
                // other than "wechat" or "alipay" reaches the default arm, including wallet,
                // coupon or an empty string. That arm treats the order as already paid and goes
                // straight to refreshUser.
                switch (payment) {
                    default:
                        //余额支付
                        showToast(msg);
                        refreshUser();
                        break;
                    case "wechat":
                        payWechat(data.getPay_data());
                        break;
                    case "alipay":
                        payAlipay(data.getPay_data());
                        break;
                }
            }

            @Override
            public void onError(String msg, boolean isNetWork) {
                hideLoading();
                showToast(msg);
            }

            @Override
            public void onFailure(String code, String msg) {
                hideLoading();
                showToast(msg);
                // A failure message exactly equal to the insufficient-balance text "余额不足" also
                // opens RechargeActivity so the user can top up.
                if (TextUtils.equals(msg, "余额不足")) {
                    startActivity(new Intent(PaymentTypeActivity.this, RechargeActivity.class));
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /*
     * 微信支付
     * */
    public void payWechat(OrderPayBean.PayDataBean data) {
        LogUtils.log("微信==" + data.toString());
        // The app id from the server reply is written into the shared AppConfig.wxAppId before the
        // API is created, so later readers of that field see this order's app id.
        IWXAPI api = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId = data.getAppid());
        api.registerApp(AppConfig.wxAppId);

        PayReq request = new PayReq();
        // Every field, including the sign, comes unchanged from the server's pay data. This method
        // only sends the request and does not handle the payment outcome.
        request.appId = AppConfig.wxAppId;
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.packageValue = data.getPackageX();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        LogUtils.log("request==" + request.toString());
        api.sendReq(request);
    }

    /*
     * 支付宝支付
     * */
    private void payAlipay(OrderPayBean.PayDataBean data) {
        final String orderInfo = data.getAlipay_str();
        LogUtils.log("orderinfo:" + orderInfo);
        AlipayTask.PayResultCallback callback = new AlipayTask.PayResultCallback() {
            @Override
            public void onPayResult(int resultCode) {
                hideLoading();
                LogUtils.log("payResultCode==>" + resultCode);
                // Only result code 1 counts as success and leads to refreshUser. Any other code
                // shows a failure toast and keeps the user on this screen.
                if (resultCode == 1) {
                    showToast("支付成功");
                    refreshUser();
                } else {
                    showToast("支付失败");
                }
            }
        };
        AlipayTask task = new AlipayTask(callback);
        task.pay(this, orderInfo);
    }

    @OnClick({R.id.back, R.id.tv_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.tv_action://支付
                // Taps are ignored until the order detail has loaded, because submitPayment needs
                // its order number.
                if (orderDetail == null) {
                    return;
                }
                //检查支付条件
                switch (payment) {
                    case "alipay":
                        if (!NetworkUtils.isAlipayInstalled(getContext())) {
                            showToast("请先安装支付宝");
                            return;
                        }
                        break;
                    case "wechat":
                        if (!NetworkUtils.isWeChatInstalled(getContext())) {
                            showToast("请先安装微信");
                            return;
                        }
                        break;
                    default://余额支付
                        if (!UserUtils.getUser(getContext()).isPay_pass()) {
                            showToast("请设置支付密码");
                            startActivity(new Intent(this, PayPswSetActivity.class).putExtra("type", "2"));
                            return;
                        }
                        break;
                }
                //余额或券支付需输入支付密码
                if (payment.equals("wallet") || payment.equals("coupon")) {
                    PasswordDialog dialog = new PasswordDialog(getContext(), new BaseDialog.StringCallback() {
                        @Override
                        public void onInput(String pass) {
                            showLoading();
                            submitPayment(orderDetail.getOrder_sn(), pass);
                        }
                    });
                    dialog.show();
                } else {
                    showLoading();
                    submitPayment(orderDetail.getOrder_sn(), "");
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy so that a later OperateEven cannot call refreshUser on a
        // destroyed activity.
        if (operateDisposable != null) {
            operateDisposable.dispose();
        }
        super.onDestroy();
    }
}

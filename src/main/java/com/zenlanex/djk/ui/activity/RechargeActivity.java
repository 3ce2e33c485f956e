/*
 * Recharge screen: the server's payment channels become tabs, and each tab lists pay-type options
 * in a single-select list. Choosing a tab or an option sets mode (the option's channel) and
 * payType, and submit checks them. With mode 1 it creates an online recharge order, then pays
 * through the WeChat SDK (payType 1) or fetches an Alipay order string and pays with AlipayTask
 * (payType 2). With mode 2 it hands the amount and payType to PayActivity. A successful Alipay
 * result, or any PayResultEvent received on RxBus, calls loadUserInfo, which saves the refreshed
 * user and closes the screen.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.zenlanex.djk.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.OrderPayBean;
import com.zenlanex.djk.bean.PayTypeBean;
import com.zenlanex.djk.bean.RechargeOnlineBean;
import com.zenlanex.djk.bean.UserBean;

import app.api.AppConfig;
import app.adapter.PayTypeAdapter;
import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;
import app.model.PayResultEvent;
import app.model2.PayTypeListModel;
import app.model2.RechargeOnlineModel;
import app.model2.UserModel;
import com.zenlanex.djk.pay.AlipayTask;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.RxBus;
import app.util.UserUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 充值界面
 */

public class RechargeActivity extends BaseActivity {
    
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    
    @BindView(R.id.ed_money)
    public EditText edMoney;
    
    @BindView(R.id.tab_layout)
    public XTabLayout tabLayout;
    
    @BindView(R.id.tv_select_send)
    public Button btnQuery;
    
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    
    /**
     * Channel of the selected option. Submit pays in-app when it is 1, opens PayActivity when it
     * is 2, and does nothing for other values.
     */
    public int mode = 1;
    /**
     * 0 means no option is chosen and blocks submit. In mode 1, 1 selects WeChat and 2 selects
     * Alipay.
     */
    public int payType = 0;
    /**
     * One entry per tab. A tab's position indexes this list because loadPayTypes adds the tabs in
     * the same order.
     */
    public List<PayTypeBean> payTypes;
    /**
     * The adapter holds this same instance. A tab change replaces its contents in place rather
     * than swapping the list.
     */
    public List<PayTypeBean.PayTypeArrBean> payTypeArrs;
    public PayTypeAdapter payAdapter;
    /**
     * Kept so onDestroy can stop RxBus delivery once the screen is gone.
     */
    private Disposable payResultDisposable;
    
    @Override
    public int intiLayout() {
        return R.layout.activity_recharge;
    }
    
    @Override
    public void initData() {
        loadPayTypes();
    }
    
    @Override
    protected void onDestroy() {
        // Null if the subscription never reached onSubscribe.
        if (payResultDisposable != null) {
            payResultDisposable.dispose();
        }
        super.onDestroy();
    }
    
    @Override
    public void initView() {
        payTypes = new ArrayList<>();
        payTypeArrs = new ArrayList<>();
        
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        payAdapter = new PayTypeAdapter(R.layout.item_pay_type, payTypeArrs);
        recyclerView.setAdapter(payAdapter);
        payAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps exactly one option selected: the tapped row is marked and supplies mode
                // and payType, and every other row is unmarked.
                for (int i = 0; i < payTypeArrs.size(); i++) {
                    if (i == position) {
                        payTypeArrs.get(i).setSelect(true);
                        mode =  payTypeArrs.get(i).getChannel();
                        payType = payTypeArrs.get(i).getPay_type();
                        
                    } else {
                        payTypeArrs.get(i).setSelect(false);
                    }
                }
                payAdapter.setNewData(payTypeArrs);
            }
        });
        
        // Any PayResultEvent reloads the user, and a successful reload finishes this screen. The
        // event's contents are not read.
        RxBus.getInstance().toObservable(PayResultEvent.class).subscribe(new Observer<PayResultEvent>() {
            @Override
            public void onSubscribe(Disposable d) {
                payResultDisposable = d;
            }
            
            @Override
            public void onNext(PayResultEvent event) {
                loadUserInfo();
            }
            
            @Override
            public void onError(Throwable e) {
            }
            
            @Override
            public void onComplete() {
            }
        });
        
        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // The new tab's first option is then preselected and its channel and pay type are
                // copied. After a tab change a selection from that tab is always in place, and the
                // reset to 0 is overwritten.
                payType = 0;
                payTypeArrs.clear();
                payTypeArrs.addAll(payTypes.get(tab.getPosition()).getPay_type_arr());
                for (int i = 0; i < payTypeArrs.size(); i++) {
                    payTypeArrs.get(i).setSelect(false);
                }
                payTypeArrs.get(0).setSelect(true);
                mode =  payTypeArrs.get(0).getChannel();
                payType = payTypeArrs.get(0).getPay_type();
                payAdapter.setNewData(payTypeArrs);
            }
            
            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            
            }
            
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }
    
    
    /**
     * Fetches the current user with the app version. On success it stores the user and closes the
     * screen. An error or failure is ignored and the screen stays open.
     */
    public void loadUserInfo() {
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
                UserUtils.saveUser(getContext(), data);
                finish();
            }
            
            @Override
            public void onError(String msg, boolean sessionTimeout) {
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
     * Loads the payment channels. payTypes is filled before any tab is added, so onTabSelected can
     * index it by tab position.
     */
    public void loadPayTypes() {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());
        BaseModel<List<PayTypeBean>> model = new PayTypeListModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<List<PayTypeBean>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, List<PayTypeBean> data) {
                payTypes.clear();
                payTypes.addAll(data);
                for (int i = 0; i < data.size(); i++) {
                    // Each tab's label is the channel value of the matching PayTypeBean.
                    tabLayout.addTab(tabLayout.newTab().setText(data.get(i).getChannel()));
                }
            }
            
            @Override
            public void onError(String msg, boolean sessionTimeout) {
                showToast(msg);
                hideLoading();
            }
            
            @Override
            public void onFailure(String code, String msg) {
                showToast(msg);
                hideLoading();
            }
            
            @Override
            public void onComplete() {
            }
        });
    }
    
    @OnClick({R.id.back, R.id.tv_select_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_select_send:
                // Checks run in this order: a pay type must be chosen, the amount must be
                // non-blank after trimming, and for mode 1 the matching payment app must be
                // installed.
                if (payType == 0) {
                    showToast("请选择支付类型");
                    return;
                }
                if (edMoney.getText().toString().trim().isEmpty()) {
                    showToast("请数入要充值的数量");
                    return;
                }
                // The install check applies only to payType 1 and 2. Any other pay type in mode 1
                // goes straight to submitRecharge.
                if (mode == 1) {
                    if (payType == 1) {
                        if (!NetworkUtils.isWeChatInstalled(getContext())) {
                            showToast("请选安装微信");
                            return;
                        }
                    } else if (payType == 2) {
                        if (!NetworkUtils.isAlipayInstalled(getContext())) {
                            showToast("请选安装支付宝");
                            return;
                        }
                    }
                    submitRecharge();
                }else if(mode ==2) {

                    // Amount (trimmed) and payType are passed as string extras.
                    startActivity(new Intent(this, PayActivity.class).putExtra("amount", edMoney.getText().toString().trim()).putExtra("payType", payType+""));

                }
                break;
        }
    }
    
    /**
     * 提交充值订单
     */
    public void submitRecharge() {
        // The loading indicator is hidden in each callback below, and hidden again by the Alipay
        // result.
        showLoading();
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("pay_type", payType);
        // The amount is sent as typed, without the trim applied during validation.
        baseReq.setKey("amount", edMoney.getText().toString());
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());
        LogUtils.log("线上支付==" + baseReq.getString());
        BaseModel<RechargeOnlineBean> model = new RechargeOnlineModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<RechargeOnlineBean>() {
            @Override
            public void onSuccess(String msg, RechargeOnlineBean data) {
                hideLoading();
                // payType is read when the response arrives, so it reflects the selection at that
                // moment. Values other than 1 or 2 do nothing.
                if (payType == 1) {
                    payByWechat(data);
                } else if (payType == 2) {
                    requestOrderPay(data.getOrder_sn());
                }
            }
            
            @Override
            public void onError(String msg, boolean sessionTimeout) {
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
     * 微信支付
     */
    public void payByWechat(final RechargeOnlineBean data) {
        LogUtils.log("微信支付==");
        // The assignment inside the argument stores the server's appid in the shared
        // AppConfig.wxAppId. Registration and the request's appId below then both use it.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId = data.getAppid());
        msgApi.registerApp(AppConfig.wxAppId);
    
        // Every PayReq field is copied from the server's order response. sendReq hands the request
        // to WeChat, and this method itself receives no result.
        PayReq request = new PayReq();
        request.appId = AppConfig.wxAppId;
        request.partnerId = data.getPartnerid();
        request.prepayId = data.getPrepayid();
        request.packageValue = data.getPackageX();
        request.nonceStr = data.getNoncestr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        LogUtils.log("request==" + request.toString());
        msgApi.sendReq(request);
    }
    
    /**
     * 支付宝请求支付接口
     *
     * @param order_no 订单号
     */
    public void requestOrderPay(final String order_no) {
        // A second request for the same order_sn asks for Alipay payment data, with an empty pass
        // value.
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("order_sn", order_no);
        baseReq.setKey("payment", "alipay");
        baseReq.setKey("pass", "");
        ApiRequest apiRequest = new ApiRequest(baseReq, true);
        apiRequest.execute(new ApiCallback() {
            @Override
            public void onResult(boolean ok, String data, String msg) {
                if (!ok) {
                    showToast(msg);
                } else {
                    OrderPayBean orderPayBean = GsonUtils.fromJson(data, OrderPayBean.class);
                    // If the response can't be parsed or has no pay_data, nothing happens and no
                    // message is shown.
                    if (orderPayBean != null && orderPayBean.getPay_data() != null) {
                        payByAlipay(orderPayBean.getPay_data());
                    }
                }
            }
        });
    }
    
    /**
     * 支付宝支付
     */
    public final void payByAlipay(OrderPayBean.PayDataBean data) {
        // The Alipay order string produced by the server is passed unchanged to AlipayTask.pay.
        final String orderInfo = data.getAlipay_str();   // 订单信息
        LogUtils.log("orderinfo:" + orderInfo);
        new AlipayTask(new AlipayTask.PayResultCallback() {
            @Override
            public void onPayResult(int payResultCode) {
                hideLoading();
                LogUtils.log("payResultCode==>" + payResultCode);
                // Only result code 1 counts as success. It refreshes the user, and a successful
                // refresh closes the screen. Any other code shows a failure message and keeps the
                // screen open.
                if (payResultCode == 1) {
                    showToast("支付成功");
                    loadUserInfo();
                } else {
                    showToast("支付失败");
                }
            }
        }).pay(this, orderInfo);
    }
}

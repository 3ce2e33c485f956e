/*
 * Drives the paid first step of real-name certification. It shows the fee from a RealInfoBean
 * passed in the launching Intent and reveals only the Alipay and WeChat rows that the server's pay
 * types offer. A click either opens Certification2Activity directly when the price is "0", or
 * calls requestPay. requestPay's response goes to startAlipay or payWechat depending on which
 * stored type id was sent. Alipay success is handled in the AlipayTask callback, while any
 * PaySuccessEvent posted on RxBus also moves on to step two; the subscription is made in initView
 * and disposed in onDestroy.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import app.api.AppConfig;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.RealInfoBean;
import com.zenlanex.djk.bean.ZhifubaoBean;
import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.model.PaySuccessEvent;
import app.model2.ZhifubaoModel;
import com.zenlanex.djk.pay.AlipayTask;
import app.util.ImmersionUtils;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.RxBus;
import app.util.StatusBarUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 实名认证
 */
public class Certification1Activity extends BaseActivity {
    /**
     * Deserialized from the "bean" extra and stays null when the Intent carries no extras; the
     * click handler reads its price.
     */
    public RealInfoBean realInfo;
    /**
     * Pay methods copied out of realInfo; when there are no extras it stays empty, so the loop in
     * initView matches nothing.
     */
    public List<RealInfoBean.PayTypeArrBean> payTypes;

    /**
     * Matched pay type ids kept as strings; requestPay sends one of them and its onSuccess
     * compares back against both to choose the SDK. If several entries contain the same label, the
     * last one wins.
     */
    public String alipayTypeId;
    public String wxPayTypeId;

    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.tv_price_2)
    public TextView tvPrice2;
    @BindView(R.id.tv_price_3)
    public TextView tvPrice3;
    @BindView(R.id.tv_price_4)
    public TextView tvPrice4;
    @BindView(R.id.lly_zfb)
    public LinearLayout llyZfb;
    @BindView(R.id.lly_wx)
    public LinearLayout llyWx;
    @BindView(R.id.tv_origin_price)
    public TextView tvOriginPrice;

    /**
     * Captured in onSubscribe and disposed in onDestroy, so the event handler stops starting step
     * two once this screen is gone.
     */
    public Disposable disposable;


    @Override
    public int intiLayout() {
        return R.layout.activity_certification_1;
    }

    @Override
    public void initView() {
        //设置状态栏
        if (ImmersionUtils.isEnabled()) {
            StatusBarUtils.setColor(this, 0, null);
            StatusBarUtils.setLightMode(this);
        }

        payTypes = new ArrayList<>();
        //获取界面传来的数据
        if (getIntent().getExtras() != null) {
            realInfo = (RealInfoBean) getIntent().getExtras().getSerializable("bean");

            // The struck-through original cost only appears when it differs from the price. For
            // example, price "9.9" with origin "19.9" shows "￥19.9" crossed out. Plain String
            // equals is used, so "10" and "10.00" count as different.
            if (realInfo.getPrice().equals(realInfo.getOrigin_certification_cost())) {
                tvOriginPrice.setVisibility(View.GONE);
            } else {
                tvOriginPrice.setVisibility(View.VISIBLE);
                tvOriginPrice.setText("￥" + realInfo.getOrigin_certification_cost());
                // setFlags replaces all paint flags, so anti-aliasing is set again together with
                // the strikethrough.
                tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            }

            tvPrice.setText("￥" + realInfo.getPrice());
            tvPrice3.setText("￥" + realInfo.getPrice() + "元");
            tvPrice4.setText("￥" + realInfo.getPrice() + "元");

            payTypes.addAll(realInfo.getPay_type_arr());
        }

        // Matches on a substring of each display name, not on the id. The rows are only ever made
        // visible here, so a missing method keeps whatever visibility the layout gives it.
        for (int i = 0; i < payTypes.size(); i++) {
            if (payTypes.get(i).getName().contains("支付宝")) {
                alipayTypeId = payTypes.get(i).getId() + "";
                llyZfb.setVisibility(View.VISIBLE);
            }
            if (payTypes.get(i).getName().contains("微信")) {
                wxPayTypeId = payTypes.get(i).getId() + "";
                llyWx.setVisibility(View.VISIBLE);
            }
        }

        //收到支付成功事件后进入认证第二步
        RxBus.getInstance().toObservable(PaySuccessEvent.class).subscribe(new Observer<PaySuccessEvent>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(PaySuccessEvent event) {
                // Finishing here means Back from step two does not return to the payment screen.
                startActivity(new Intent(Certification1Activity.this, Certification2Activity.class));
                finish();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // The back key is routed to the same confirmation dialog as the back icon instead of
        // closing at once.
        showExitDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @OnClick({R.id.iv_back, R.id.lly_zfb, R.id.lly_wx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                showExitDialog();
                break;
            case R.id.lly_zfb:
                // Only the exact string "0" skips payment, and then this screen is not finished. A
                // value such as "0.00" still goes through the payment branch.
                if (realInfo.getPrice().equals("0")) {
                    //跳转到认证2
                    startActivity(new Intent(this, Certification2Activity.class));
                } else {
                    // The installed-app check runs before the server call, so no order is
                    // requested for an app the device lacks.
                    if (!NetworkUtils.isAlipayInstalled(getContext())) {
                        showToast("您未安装支付宝");
                    } else {
                        requestPay(alipayTypeId);
                    }
                }
                break;
            case R.id.lly_wx:
                if (realInfo.getPrice().equals("0")) {
                    //跳转到认证2
                    startActivity(new Intent(this, Certification2Activity.class));
                } else {
                    if (!NetworkUtils.isWeChatInstalled(getContext())) {
                        showToast("您未安装微信");
                    } else {
                        requestPay(wxPayTypeId);
                    }
                }
                break;
        }
    }

    /**
     * 支付请求
     */
    public void requestPay(String payType) {
        showLoading();

        // The request carries the chosen pay_type id and a millisecond timestamp t. sign is set
        // last, from getSign, after the other keys are in place.
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("pay_type", payType);
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());
        BaseModel<ZhifubaoBean> model = new ZhifubaoModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<ZhifubaoBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, ZhifubaoBean data) {
                hideLoading();
                // If payType equals neither stored id, the loading indicator is hidden and nothing
                // else happens.
                if (payType.equals(alipayTypeId)) {
                    startAlipay(data.getAlipay_str());
                } else if (payType.equals(wxPayTypeId)) {
                    payWechat(data);
                }
            }

            @Override
            public void onError(String msg, boolean isToast) {
                // Errors and failures only dismiss the loading indicator; no message is shown
                // here.
                hideLoading();
            }

            @Override
            public void onFailure(String code, String msg) {
                hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 微信支付
     */
    public void payWechat(ZhifubaoBean orderInfo) {
        LogUtils.log("微信==" + orderInfo.toString());
        // Overwrites the shared AppConfig.wxAppId with the appid returned by the server, so later
        // readers see this value. registerApp runs before sendReq.
        AppConfig.wxAppId = orderInfo.getAppid();
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, AppConfig.wxAppId);
        wxapi.registerApp(AppConfig.wxAppId);
        PayReq request = new PayReq();
        request.appId = AppConfig.wxAppId;//appid
        request.partnerId = orderInfo.getPartnerid();//商家id
        request.prepayId = orderInfo.getPrepayid();//预支付会话标识
        request.packageValue = orderInfo.getPackageX();// 扩展字段
        request.nonceStr = orderInfo.getNoncestr();//随机字符串
        // Every PayReq field is copied verbatim from the server response; the signature is not
        // computed locally.
        request.timeStamp = orderInfo.getTimestamp();//时间戳
        request.sign = orderInfo.getSign();//签名
        //拉起微信
        LogUtils.log("request==" + request.toString());
        wxapi.sendReq(request);
    }

    /**
     * 支付宝支付
     *
     * @param orderInfo
     */
    public final void startAlipay(String orderInfo) {
        // A result code of 1 counts as success: it opens step two and finishes this screen. Any
        // other code shows a failure toast and leaves the user here to retry.
        new AlipayTask(new AlipayTask.PayResultCallback() {
            @Override
            public void onPayResult(int resultCode) {
                hideLoading();
                LogUtils.log("payResultCode==>" + resultCode);
                if (resultCode == 1) {
                    showToast("支付成功");
                    //进入到认证步骤二
                    startActivity(new Intent(Certification1Activity.this, Certification2Activity.class));
                    finish();
                } else {
                    showToast("支付失败");
                }
            }
        }).pay(this, orderInfo);
    }

    public final void showExitDialog() {
        // The isFinishing guard skips showing a dialog on an activity that is already closing.
        // Only which == 0 finishes; any other choice keeps the screen open.
        if (!isFinishing()) {
            new ConfirmDialog(getContext(), "是否退出认证?", new BaseDialog.DialogClickListener() {
                @Override
                public void dialogClick(int which) {
                    if (which == 0) {
                        finish();
                    }
                }
            }).show();
        }
    }
}

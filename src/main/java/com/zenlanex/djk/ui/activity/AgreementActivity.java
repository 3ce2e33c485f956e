/*
 * Shows one agreement text, chosen by the "type" extra. Types "1" to "4" each set a title and
 * start their own loader, and any other value uses a fifth loader. Four loaders fetch text from
 * the server through different models and render its HTML content into tvText. The privacy type
 * instead reads a bundled asset on a background thread, and also shows a WebView with a fixed page
 * while hiding scrollView. Each loader shows the loading indicator at the start and hides it in
 * its callbacks.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.UserAgreementBean;

import app.util.AssetReader;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.model2.UserAgreementModel;
import app.model2.UserAgreementModel2;
import app.model2.UserAgreementModel3;
import app.model2.UserAgreementQueryModel;

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_text)
    public TextView tvText;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.scroll_view)
    public View scrollView;

    @Override
    public int intiLayout() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Extras and the "type" value must be present, because equals is called on the value
        // directly.
        String type = getIntent().getExtras().getString("type");
        if (type.equals("1")) {
            tvTitle.setText("用户协议");
            loadUserAgreement();
        } else if (type.equals("2")) {
            tvTitle.setText("隐私政策");
            loadPrivacyPolicy();
            // Only the privacy type swaps in the WebView; all other types keep scrollView visible
            // and the WebView in its layout state.
            webView.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
            webView.loadUrl("https://docs.example/1.html");
        } else if (type.equals("3")) {
            tvTitle.setText("设备合伙人协议");
            loadDevicePartnerAgreement();
        } else if (type.equals("4")) {
            tvTitle.setText("入驻协议");
            loadSettledAgreement();
        } else {
            tvTitle.setText("邦豆协议");
            loadBeanAgreement();
        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    public void loadUserAgreement() {
        showLoading();
        BaseReq req = new BaseReq();
        req.setKey("t", "" + System.currentTimeMillis());
        req.setKey("sign", req.getSign());

        BaseModel<UserAgreementBean> model = new UserAgreementModel();
        HttpHelper.attach(model);
        model.params(req).execute(new ResultCallback<UserAgreementBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String info, UserAgreementBean data) {
                hideLoading();
                // Html.fromHtml turns the content's markup into styled text. onError and onFailure
                // only hide the indicator and leave the text as it was.
                tvText.setText(Html.fromHtml(data.getContent()));
            }

            @Override
            public void onError(String info, boolean needLogin) {
                hideLoading();
            }

            @Override
            public void onFailure(String info, String data) {
                hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void loadPrivacyPolicy() {
        showLoading();
        // Reads the asset off the main thread. The result is posted back with runOnUiThread
        // because views may only be touched on the UI thread. Exceptions are printed and nothing
        // else happens.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The html variable must be effectively final so that the inner Runnable can
                    // capture it.
                    String html = new AssetReader().read(AgreementActivity.this, "privacy.html");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            tvText.setText(Html.fromHtml(html));
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Used for any type value other than "1" to "4"; it has the same flow as loadUserAgreement but
     * uses UserAgreementModel2.
     */
    public void loadBeanAgreement() {
        showLoading();
        BaseReq req = new BaseReq();
        req.setKey("t", "" + System.currentTimeMillis());
        req.setKey("sign", req.getSign());

        BaseModel<UserAgreementBean> model = new UserAgreementModel2();
        HttpHelper.attach(model);
        model.params(req).execute(new ResultCallback<UserAgreementBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String info, UserAgreementBean data) {
                hideLoading();
                tvText.setText(Html.fromHtml(data.getContent()));
            }

            @Override
            public void onError(String info, boolean needLogin) {
                hideLoading();
            }

            @Override
            public void onFailure(String info, String data) {
                hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loader for type "3", using UserAgreementModel3 with the same request and rendering steps.
     */
    public void loadDevicePartnerAgreement() {
        showLoading();
        BaseReq req = new BaseReq();
        req.setKey("t", "" + System.currentTimeMillis());
        req.setKey("sign", req.getSign());

        BaseModel<UserAgreementBean> model = new UserAgreementModel3();
        HttpHelper.attach(model);
        model.params(req).execute(new ResultCallback<UserAgreementBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String info, UserAgreementBean data) {
                hideLoading();
                tvText.setText(Html.fromHtml(data.getContent()));
            }

            @Override
            public void onError(String info, boolean needLogin) {
                hideLoading();
            }

            @Override
            public void onFailure(String info, String data) {
                hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loader for type "4", using UserAgreementQueryModel with the same request and rendering
     * steps.
     */
    public void loadSettledAgreement() {
        showLoading();
        BaseReq req = new BaseReq();
        req.setKey("t", "" + System.currentTimeMillis());
        req.setKey("sign", req.getSign());

        BaseModel<UserAgreementBean> model = new UserAgreementQueryModel();
        HttpHelper.attach(model);
        model.params(req).execute(new ResultCallback<UserAgreementBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String info, UserAgreementBean data) {
                hideLoading();
                tvText.setText(Html.fromHtml(data.getContent()));
            }

            @Override
            public void onError(String info, boolean needLogin) {
                hideLoading();
            }

            @Override
            public void onFailure(String info, String data) {
                hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}

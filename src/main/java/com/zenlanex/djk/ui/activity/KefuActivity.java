/*
 * Hosts a web page whose address arrives as the "url" intent extra, shown through AgentWeb inside
 * mLinearLayout. Custom web settings route downloads through downloadListener, which logs progress
 * and turns on resumable, parallel, auto-opening downloads. Permission requests from the page are
 * logged and allowed. The WebViewClient logs page starts and records start times per URL. Pause,
 * resume and destroy are passed on to AgentWeb, and the back key first goes to the web view's
 * history.
 */
package com.zenlanex.djk.ui.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.PermissionInterceptor;
import com.just.agentweb.WebListenerManager;
import com.just.agentweb.WebViewClient;
import com.just.agentweb.download.DefaultDownloadImpl;
import com.just.agentweb.download.DownloadListener;
import com.just.agentweb.download.Extra;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;

import app.util.LogUtils;

import java.util.Arrays;
import java.util.HashMap;

public class KefuActivity extends BaseActivity {

    public static final String TAG = KefuActivity.class.getSimpleName();

    @BindView(R.id.ll)
    public LinearLayout mLinearLayout;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Set in initView from the intent and read by the page-start log to compare loaded URLs with
     * the requested one.
     */
    public String url;
    /**
     * The returned settings get their AgentWeb through bindAgentWebSupport, which must run before
     * setDownloader, because setDownloader reads mAgentWeb's permission interceptor.
     */
    public IAgentWebSettings createWebSettings() {
        return new AbsAgentWebSettings() {
            public AgentWeb mAgentWeb;

            @Override
            public void bindAgentWebSupport(AgentWeb agentWeb) {
                this.mAgentWeb = agentWeb;
            }

            @Override
            public WebListenerManager setDownloader(WebView webView, android.webkit.DownloadListener downloadListener) {
                // The downloader passed in is replaced with one built on this activity's
                // downloadListener; the web view's context is cast to Activity, so the view must
                // be created from an Activity.
                return super.setDownloader(webView,
                        DefaultDownloadImpl.create((Activity) (webView.getContext()),
                                webView,
                                KefuActivity.this.downloadListener,
                                mAgentWeb.getPermissionInterceptor()));
            }
        };
    }


    public DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onProgress(String url, long loaded, long length, long usedTime) {
            // Float division keeps the fraction; for example, loaded 512 of length 2048 gives
            // 0.25*100 = 25, where integer division would give 0.
            int mProgress = (int) ((Float.valueOf(loaded) / Float.valueOf(length)) * 100);
            LogUtils.log("onProgress:" + mProgress);
            super.onProgress(url, loaded, length, usedTime);
        }

        @Override
        public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
            return false;
        }

        @Override
        public boolean onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
            LogUtils.log("onStart:" + url);
            //是否开启断点续传

            extra.setBreakPointDownload(true)//是否断点下载优先级大于重连接
                    .setConnectTimeOut(6000)//下载最大连接响应时间
                    .setBlockMaxTime(10 * 60 * 1000)//读取数据块的最大阻塞时间
                    .setDownloadTimeOut(Long.MAX_VALUE)//下载最大时长
                    .setParallelDownload(true)//并行下载
                    .setEnableIndicator(true)//开启indicator
                    .setAutoOpen(true)//下载完成自动打开
                    .setForceDownload(true);//强制下载
            return false;
        }
    };
    public PermissionInterceptor permissionInterceptor = new PermissionInterceptor() {
        /**
         * 记录权限请求，不做拦截。
         *
         * @return false 允许该权限请求
         */
        @Override
        public boolean intercept(String url, String[] permissions, String action) {
            Log.i(TAG, "mUrl:" + url + "  permission:" + Arrays.toString(permissions) + " action:" + action);

            return false;
        }
    };
    public WebViewClient mWebViewClient = new WebViewClient() {
        // Maps each URL to the millisecond time its load started; onPageStarted fills it and
        // onPageFinished looks it up.
        public HashMap<String, Long> timer = new HashMap<>();

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i(TAG, "mUrl:" + url + " onPageStarted  target:" + KefuActivity.this.url);
            // A repeat load of the same URL overwrites the earlier start time.
            timer.put(url, System.currentTimeMillis());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtils.log("onPageFinished url==" + url);
            if (timer.get(url) != null) {
                System.currentTimeMillis();
                Long startTime = timer.get(url);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }


        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    };
    public AgentWeb agentWeb;

    @Override
    public int intiLayout() {
        return R.layout.activity_kefu;
    }

    @Override
    public void initData() {
    }


    @Override
    public void initView() {

        // The launching Intent must carry extras with a "url" string, because getExtras is
        // dereferenced directly.
        url = getIntent().getExtras().getString("url");

        LogUtils.log("murl==" + url);

        // LayoutParams(-1, -1) is MATCH_PARENT in both directions, so the web view fills
        // mLinearLayout.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(mLinearLayout, -1, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator(-1, 3)// 使用默认进度条
                .setAgentWebWebSettings(createWebSettings())//设置 自定义的 IAgentWebSettings
                .setWebViewClient(mWebViewClient)//设置 WebViewClient
                .setPermissionInterceptor(permissionInterceptor) //权限拦截
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .setMainFrameErrorView(com.just.agentweb.download.R.layout.agentweb_error_page, -1) //参数1是错误显示的布局，参数2点击刷新控件ID -1表示点击整个布局都刷新
                .additionalHttpHeader(url, "cookie", "YOUR_COOKIE_VALUE")
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(url);
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        //动态设置ua
        WebView webView = agentWeb.getWebCreator().getWebView();
        // The suffix is added to the existing user agent rather than replacing it, so the default
        // browser identifiers stay in the string.
        String userAgent = webView.getSettings().getUserAgentString();
        agentWeb.getWebCreator().getWebView().getSettings().setUserAgentString(userAgent + "/appSharIt");

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onDestroy() {
        // agentWeb is assigned in initView, and these lifecycle forwards assume it has been;
        // AgentWeb is destroyed before the activity's own teardown.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // handleKeyEvent runs first so the web view can consume the key, for example to go back in
        // its history; only when it declines does BACK close the activity.
        if (agentWeb != null) {
            if (agentWeb.handleKeyEvent(keyCode, event))
                return true;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;

            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // Pause and resume are forwarded so the web view follows the activity's visibility.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }
}

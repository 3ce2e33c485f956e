/*
 * Offers entry points to third-party services: a task image, a service settings screen, a web page
 * and a customer-service screen. The first three ask the server whether the user has bought the
 * service and proceed only when the response's isbuy field equals 1. Otherwise they show the
 * server message or a not-purchased toast. The customer-service entry opens directly without any
 * check.
 */
package com.zenlanex.djk.ui.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.ui.View.ActionBarView;

import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;
import app.util.ImmersionUtils;

public class JianAnWenActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.navBar)
    public ActionBarView navBar;

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_jian_an_wen;
    }

    @Override
    public void initView() {
        navBar.setTitle("第三方入口");
        navBar.setActivity(this);
        // Only navBar is bound by annotation, so these four views are looked up and given
        // listeners here.
        findViewById(R.id.img).setOnClickListener(this::onClick);
        findViewById(R.id.textView10).setOnClickListener(this::onClick);
        findViewById(R.id.lly_safe_online).setOnClickListener(this::onClick);
        findViewById(R.id.tv3).setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        // Clicks on any view other than the four registered here are ignored.
        if (view.getId() == R.id.img) {
            openTaskImageIfBought();
        } else if (view.getId() == R.id.textView10) {
            openBoughtServiceSettings();
        } else if (view.getId() == R.id.lly_safe_online) {
            openSafeOnlineWeb();
        } else if (view.getId()==R.id.tv3){
            startActivity(new Intent(this,KeFu2Activity.class));
        }
    }

    public void openTaskImageIfBought() {
        ApiRequest request = new ApiRequest(new BaseReq());
        request.checkTaskImage(new ApiCallback() {
            @Override
            public void onResult(boolean success, String data, String message) {
                // A failed call shows the server's message and stops, so isbuy is read only from a
                // successful response.
                if (!success) {
                    showToast(message);
                    return;
                }
                if (GsonUtils.getInt(data, "isbuy") == 1) {
                    // The use is recorded with a null callback, so its result is ignored and the
                    // image screen opens without waiting for it.
                    new ApiRequest(new BaseReq()).recordTaskImage(null);
                    Intent intent = new Intent(JianAnWenActivity.this, TaskImgActivity.class);
                    // The drawable id is passed in the res extra, from which TaskImgActivity reads
                    // the image to show.
                    intent.putExtra("res", R.drawable.task_img);
                    startActivity(intent);
                } else {
                    showToast("还未购买该服务");
                }
            }
        });
    }

    public void openSafeOnlineWeb() {
        BaseReq req = new BaseReq();
        new ApiRequest(req).checkSafeOnline(new ApiCallback() {
            @Override
            public void onResult(boolean success, String data, String message) {
                if (!success) {
                    showToast(message);
                    return;
                }
                if (GsonUtils.getInt(data, "isbuy") == 1) {
                    // As with the task image, the visit is recorded without waiting for a reply
                    // before the page opens.
                    new ApiRequest(new BaseReq()).recordSafeOnline(null);
                    String url = "https://m.safe-online.example";
                    WebViewActivity.start(getContext(), url, "安全在线");
                } else {
                    showToast("还未购买该服务");
                }
            }
        });
    }

    public final void openBoughtServiceSettings() {
        new ApiRequest(new BaseReq(), true).checkThirdService(new ApiCallback() {
            @Override
            public void onResult(boolean success, String data, String message) {
                if (!success) {
                    showToast(message);
                    return;
                }
                if (GsonUtils.getInt(data, "isbuy") == 1) {
                    ImmersionUtils.openService(getContext());
                } else {
                    showToast("您还未购买该服务");
                }
            }
        });
    }
}

/*
 * Shows either one help article or the home-position notice in a single text view, chosen by the
 * intent's type extra. initView() reads the extras. Type "1" loads the article for the id extra
 * through a signed model request. Any other type fetches the notice through ApiRequest and joins
 * its messages. The back view finishes the screen.
 */
package com.zenlanex.djk.ui.activity;

import com.zenlanex.djk.R;
import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.HelpDetailBean;
import com.zenlanex.djk.bean.NoticeBean;

import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;
import app.model2.HelpDetailModel;
import app.util.TextViewUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;

public class HelpDetailActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    public TextView tvContent;

    @Override
    public int intiLayout() {
        return R.layout.activity_help_detail;
    }

    @Override
    public void initView() {
        // Both getExtras() and the type extra are dereferenced here, so the launcher must supply a
        // type; HelpActivity sends "1" together with an id.
        if (getIntent().getExtras().getString("type").equals("1")) {
            loadDetail(getIntent().getExtras().getString("id"));
        } else {
            loadNotice();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * The loader is hidden on success, error and failure alike; only success writes any content.
     */
    public void loadDetail(String id) {
        showLoading();
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("id", id);
        baseReq.setKey("t", System.currentTimeMillis() + "");
        // The sign is set after id and t, from getSign() on the request as built so far.
        baseReq.setKey("sign", baseReq.getSign());
        BaseModel<HelpDetailBean> baseModel = new HelpDetailModel();
        HttpHelper.attach(baseModel);
        baseModel.params(baseReq).execute(new ResultCallback<HelpDetailBean>() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String msg, HelpDetailBean data) {
                hideLoading();
                // The article body goes through TextViewUtils rather than a plain setText.
                TextViewUtils.setContent(tvContent, data.getContent());
            }

            @Override
            public void onError(String msg, boolean hasNetwork) {
                hideLoading();
            }

            @Override
            public void onFailure(String msg, String message) {
                hideLoading();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Requests notices for the home position without the timestamp and sign that loadDetail adds,
     * and shows no loader.
     */
    public void loadNotice() {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("position", "home");
        new ApiRequest(baseReq).fetchNotice(new ApiCallback() {
            @Override
            public void onResult(boolean success, String data, String msg) {
                if (!success) {
                    showToast(msg);
                    return;
                }
                NoticeBean noticeBean = GsonUtils.fromJson(data, NoticeBean.class);
                StringBuilder stringBuilder = new StringBuilder();
                // Messages are joined with no separator, so ["a","b"] shows as "ab".
                for (int i = 0; i < noticeBean.getMessage().size(); i++) {
                    stringBuilder.append(noticeBean.getMessage().get(i));
                }
                tvContent.setText(stringBuilder.toString());
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}

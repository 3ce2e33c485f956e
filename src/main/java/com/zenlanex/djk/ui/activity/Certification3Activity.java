/*
 * Checks that both fields are non-blank, builds a signed BaseReq and posts it through
 * StringAuthModel. On success it toasts the server message and closes. On error or failure it only
 * toasts, so the form stays filled for another try.
 */
package com.zenlanex.djk.ui.activity;

import android.widget.EditText;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.ui.View.ActionBarView;

import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.model2.StringAuthModel;

/**
 * 实名认证 last step: submits the real name and ID card number (StringAuthModel, identification/update),
 * shows the server's answer and, on success, closes.
 */
public class Certification3Activity extends BaseActivity {
    public EditText edName;
    public EditText edIdcard;

    @Override
    public int intiLayout() {
        return R.layout.activity_certification_3;
    }

    @Override
    public void initView() {
        ActionBarView navBar = findViewById(R.id.navBar);
        navBar.setTitle("实名认证");
        navBar.setActivity(this);
        edName = findViewById(R.id.ed_name);
        edIdcard = findViewById(R.id.ed_idcard);
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {
    }

    public void submit() {
        String name = edName.getText().toString().trim();
        String idcard = edIdcard.getText().toString().trim();
        // trim runs first, so input of only spaces counts as empty and no request is sent.
        if (name.isEmpty() || idcard.isEmpty()) {
            showToast("请填写姓名和身份证号");
            return;
        }
        // Every callback except onComplete hides the loading view, and onComplete does nothing, so
        // each outcome path must keep its own hideLoading call.
        showLoading();
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("name", name);
        baseReq.setKey("idcard", idcard);
        // t holds the current time in milliseconds. getSign is called only after name, idcard and
        // t are set, so whatever it reads from baseReq includes all three.
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());
        BaseModel model = new StringAuthModel();
        // The model is attached before params and execute are chained onto it.
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<String>() {
            @Override
            public void onSuccess(String msg, String data) {
                hideLoading();
                showToast(msg);
                finish();
            }

            @Override
            public void onError(String msg, boolean isNetWorkError) {
                hideLoading();
                showToast(msg);
            }

            // onFailure also receives a code, but only msg is shown to the user.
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
}

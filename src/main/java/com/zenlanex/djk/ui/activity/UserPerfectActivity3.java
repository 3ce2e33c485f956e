/*
 * Result screen after the bank card step: shows the success text when the type extra is "1" and
 * the failure text otherwise; both buttons close it.
 */
package com.zenlanex.djk.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;

public class UserPerfectActivity3 extends BaseActivity {
    public String resultType = "";
    @BindView(R.id.tv_fail)
    public TextView tvFail;
    @BindView(R.id.tv_success)
    public TextView tvSuccess;

    @Override
    public int intiLayout() {
        return R.layout.activity_user_perfect3;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Expects extras with a type entry; UserPerfectActivity2 passes "1" after a successful
        // submit.
        resultType = getIntent().getExtras().getString("type");
        if (resultType.equals("1")) {
            tvSuccess.setVisibility(View.VISIBLE);
        } else {
            tvFail.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_save, R.id.tv_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
            case R.id.tv_title_back:
                finish();
                break;
        }
    }
}

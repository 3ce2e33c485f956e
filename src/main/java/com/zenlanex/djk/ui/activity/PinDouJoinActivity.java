/*
 * Lets the user put an amount into a group. initView fills the header from the "model" bean and
 * shows the user's stored balance, and it copies whatever is typed into tvJifen. On confirm,
 * onClick checks that the amount is non-empty, not above the balance, and that the agreement is
 * ticked, in that order, then calls joinGroup. A successful join shows a toast and calls
 * refreshUser, which reloads the user, saves it and only then closes the page. The nav bar's right
 * button opens PinDouListActivity on its join tab.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.PinDouBean;
import com.zenlanex.djk.bean.UserBean;
import com.zenlanex.djk.ui.View.ActionBarView;
import com.zenlanex.djk.ui.View.BtnTxt;
import com.zenlanex.djk.wridge.CompletedView2;

import app.api.ApiCallback;
import app.api.ApiRequest;
import app.model2.UserModel;
import app.util.NetworkUtils;
import app.util.UserUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;

public class PinDouJoinActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.nav_bar)
    public ActionBarView navBar;
    @BindView(R.id.btn_all_dou)
    public BtnTxt btnAllDou;
    @BindView(R.id.btn_need_dou)
    public BtnTxt btnNeedDou;
    @BindView(R.id.tv_mobile)
    public TextView tvMobile;
    @BindView(R.id.tv_man)
    public TextView tvMan;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    @BindView(R.id.tv_jifen)
    public TextView tvJifen;
    @BindView(R.id.ed_num)
    public EditText edNum;
    @BindView(R.id.tv_rule_1)
    public TextView tvRule1;
    @BindView(R.id.completed_view)
    public CompletedView2 completedView;
    /**
     * Read from the Intent in initView; joinGroup sends its id.
     */
    public PinDouBean pinDou;

    @Override
    public void initData() {

    }

    // Reloads the user info after joining, stores it and closes the page
    public void refreshUser() {
        // The sign key is set last, from req.getSign(), after version and t are already in req.
        BaseReq req = new BaseReq();
        req.setKey("version", NetworkUtils.getVersionName(getContext()));
        req.setKey("t", System.currentTimeMillis() + "");
        req.setKey("sign", req.getSign());

        BaseModel<UserBean> requestModel = new UserModel();
        // Attached before params and execute run on the model.
        HttpHelper.attach(requestModel);
        requestModel.params(req).execute(new ResultCallback<UserBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String message, UserBean data) {
                // The page closes only on success; the failure, error and complete callbacks are
                // empty, so a failed reload leaves the page open with no message.
                UserUtils.saveUser(getContext(), data);
                finish();
            }

            @Override
            public void onFailure(String code, String message) {

            }


            @Override
            public void onError(String message, boolean isShowErrorPage) {

            }

            @Override
            public void onComplete(){

            }
        });
    }


    /**
     * number is the trimmed text from edNum, sent unchanged.
     */
    public final void joinGroup(String number) {
        BaseReq req = new BaseReq();
        req.setKey("group_id", pinDou.getId());
        req.setKey("number", number);
        ApiRequest request = new ApiRequest(req);
        request.joinGroup(new ApiCallback() {
            @Override
            public void onResult(boolean done, String result, String msg) {
                if (!done) {
                    showToast(msg);
                    return;
                }
                // finish is not called here; it happens inside refreshUser's success path.
                showToast("参与成功");
                refreshUser();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Both agreement labels toggle the agreement check state
        if (view.getId() == R.id.tv_rule_1 || view.getId() == R.id.tv_rule_3) {
            // tvRule1's selected state stands in for the agreement tick. tv_rule_2 also routes
            // here but matches no branch, so tapping it does nothing.
            if (tvRule1.isSelected()) {
                tvRule1.setSelected(false);
            } else tvRule1.setSelected(true);
        } else if (view.getId() == R.id.btn_confirm) {
            // Trimmed so an input of spaces only counts as empty.
            String num = edNum.getText().toString().trim();
            if (TextUtils.isEmpty(num)) {
                showToast("请先输入拼豆数量");
                return;
            }
            // Both sides are compared as floats, e.g. balance "50" with input "60" stops here,
            // while "50" with "50" passes, since equal is allowed.
            if((Float.parseFloat(UserUtils.getUser(this).getCoupon()))<(Float.parseFloat(num))){
                showToast("输入拼豆数量大于你的拼豆总数");
                return;
            }
            // Checked last, so amount problems are reported before the agreement.
            if (!tvRule1.isSelected()) {
                showToast("请先同意拼豆协议");
                return;
            }
            joinGroup(num);
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_pin_dou_join_activty;
    }

    @Override
    public void initView() {
        navBar.setTitle("参与拼豆");
        navBar.setActivity(this);
        // defType 1 makes PinDouListActivity start on its join tab.
        navBar.setRightButton("参与记录", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PinDouJoinActivity.this, PinDouListActivity.class);
                intent.putExtra("defType", 1);
                startActivity(intent);
            }
        });
        findViewById(R.id.tv_rule_1).setOnClickListener(this);
        findViewById(R.id.tv_rule_2).setOnClickListener(this);
        findViewById(R.id.tv_rule_3).setOnClickListener(this);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        pinDou = (PinDouBean) getIntent().getSerializableExtra("model");
        // Without a bean the header keeps its layout defaults.
        if (pinDou != null) {
            tvMan.setText("拼豆项目：" + pinDou.getTitle());
            tvMobile.setText(pinDou.getMobile());
            btnAllDou.setInfo(pinDou.getTotal_count() + "");
            btnNeedDou.setInfo((pinDou.getTotal_count() - pinDou.getComplete_count()) + "");
            // Same percentage as the detail page: complete * 100 / total as a float.
            completedView.setProgress(pinDou.getComplete_count() * 100f / pinDou.getTotal_count());
        }
        UserBean userBean = UserUtils.getUser(this);
        if (userBean != null) {
            // Shows the balance string as stored, the same value the confirm check parses.
            tvNum.setText(userBean.getCoupon());
        }
        edNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the raw text on every edit with no numeric conversion.
                tvJifen.setText(edNum.getText());
            }
        });
    }
}

/*
 * Shows the user's profile screen. Each time the fragment resumes, it requests the user record and
 * the system settings. It then writes the avatar, name, account, level and balances into the
 * annotated views, and shows or hides a floating button according to the settings. A single click
 * handler maps the listed ids to activities, adding extras for the product list and order list
 * screens. The user field keeps the latest server record, which is also saved through UserUtils.
 */
package com.zenlanex.djk.ui.fragment;

import com.zenlanex.djk.R;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.base.BaseFragment;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.SystemBean;
import com.zenlanex.djk.bean.UserBean;
import com.zenlanex.djk.ui.View.BtnTxt;
import com.zenlanex.djk.ui.activity.AccountManagerActivity;
import com.zenlanex.djk.ui.activity.BillDetailActivity;
import com.zenlanex.djk.ui.activity.CollegeActivity;
import com.zenlanex.djk.ui.activity.FlowRechargeActivity;
import com.zenlanex.djk.ui.activity.GiveActivity;
import com.zenlanex.djk.ui.activity.HelpActivity;
import com.zenlanex.djk.ui.activity.InviteFriendsActivity;
import com.zenlanex.djk.ui.activity.JianAnWenActivity;
import com.zenlanex.djk.ui.activity.MainActivity;
import com.zenlanex.djk.ui.activity.OrderListActivity;
import com.zenlanex.djk.ui.activity.PinDouActivity;
import com.zenlanex.djk.ui.activity.ProductListActivity;
import com.zenlanex.djk.ui.activity.RechargeActivity;
import com.zenlanex.djk.ui.activity.SwapCouponsActivity;
import com.zenlanex.djk.ui.activity.TeamManagerActivity;
import com.zenlanex.djk.ui.activity.UserInfoActivity;
import com.zenlanex.djk.ui.activity.WebViewActivity;
import com.zenlanex.djk.ui.activity.ZhuanDuiActivity;
import com.zenlanex.djk.ui.activity.ZhuanYuEActivity;
import com.zenlanex.djk.wridge.DragFloatActionButton;

import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;
import app.util.UserUtils;
import app.util.NetworkUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.util.image.ImageLoader2;
import app.model2.UserModel;

/**
 * Supplies BaseFragment with a layout id and lifecycle hooks, and routes clicks to screens.
 */
public class MyFragment extends BaseFragment {
    /**
     * Latest user record from loadUserInfo. It stays null until the first successful response.
     */
    public UserBean user;

    @BindView(R.id.img_thumb)
    public ImageView imgThumb;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_mobile)
    public TextView tvMobile;
    @BindView(R.id.tv_level_team)
    public TextView tvLevelTeam;
    @BindView(R.id.tv_money)
    public BtnTxt tvMoney;
    @BindView(R.id.tv_coupons)
    public BtnTxt tvCoupons;
    @BindView(R.id.tv_integral)
    public BtnTxt tvIntegral;
    /**
     * Floating button whose visibility, image and tap target are all set by loadBuoy.
     */
    @BindView(R.id.imgBtn)
    public DragFloatActionButton imgBtn;
    /**
     * Bound to tv_balance. showUserInfo writes the user's money value here.
     */
    @BindView(R.id.tv_balance)
    public BtnTxt btnYuE;
    @BindView(R.id.btn_zhuan_yu_e)
    public BtnTxt btnZhuanYuE;

    /**
     * Left empty; every fetch is started from onResume instead.
     */
    @Override
    public void initData() {

    }

    /**
     * 营销号
     */
    public void loadBuoy() {
        // Sends a BaseReq with no keys set. On failure the server's description is shown as a
        // toast, and the button keeps whatever state it had before.
        new ApiRequest(new BaseReq()).getSystemInfo(new ApiCallback() {
            @Override
            public void onResult(boolean success, String data, String des) {
                if (!success) {//失败
                    showToast(des);
                    return;
                }
                // Parsed into a final local so the click listener below can still read the buoy
                // URL when the button is tapped later.
                final SystemBean system = GsonUtils.fromJson(data, SystemBean.class);
                // Only the status string "1" shows the button. Any other value hides it with GONE,
                // so it takes up no layout space.
                if (system.getBuoy_status().equals("1")) {
                    imgBtn.setVisibility(View.VISIBLE);
                    ImageLoader2.load(getContext(), system.getBuoy_img(), imgBtn);
                    imgBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The page URL is the buoy URL with MyApplication.AUTH appended by
                            // plain string concatenation. Both values are read at tap time, and a
                            // fixed title is passed.
                            WebViewActivity.start(getActivity(), system.getBuoy_url() + MyApplication.AUTH, "营销号");
                        }
                    });
                } else {
                    imgBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds a signed request and fetches the user through UserModel. Only onSuccess acts, so
     * after an error or failure the views keep their previous values.
     */
    public void loadUserInfo() {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("version", NetworkUtils.getVersionName(getContext()));
        // Millisecond timestamp as a string. It is set before sign, so both version and t are
        // present when getSign runs.
        baseReq.setKey("t", System.currentTimeMillis() + "");
        // Must stay the last key set; any key added after this line is missing when the signature
        // is computed.
        baseReq.setKey("sign", baseReq.getSign());
        BaseModel<UserBean> apis = new UserModel();
        HttpHelper.attach(apis);
        apis.params(baseReq)
                .execute(new ResultCallback<UserBean>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String msg, UserBean userBean) {
                        // Stored, saved and shown in that order, so the field, the saved copy and
                        // the views all reflect the same response.
                        user = userBean;
                        UserUtils.saveUser(getContext(), userBean);
                        showUserInfo(user);
                    }

                    @Override
                    public void onError(String msg, boolean isCache) {

                    }

                    @Override
                    public void onFailure(String errMsg, String type) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * One handler serves every id listed here. Each id needs a matching branch below, or its click
     * does nothing. R.id.btn_zhuan_yu_e is also bound as btnZhuanYuE.
     */
    @OnClick({R.id.btn_give,
            R.id.btn_pin_dou,
            R.id.btn_zhuan_dui,
            R.id.btn_bill,
            R.id.btn_products,
            R.id.btn_college, R.id.btn_invite, R.id.btn_help, R.id.btn_swap, R.id.btn_recharge,
            R.id.btn_zhuan_yu_e, R.id.btn_flow, R.id.btn_order_nosend, R.id.btn_order_noget, R.id.btn_order_done, R.id.btn_order_all, R.id.img_invite,
            R.id.img_account, R.id.tv_zhuan_yue_more, R.id.tv_jian_an_wen, R.id.tv_level_team, R.id.img_thumb, R.id.tv_name, R.id.tv_mobile})
    public void onViewClicked(View v) {
        // Each id is compared with if/else, which works whether or not R.id values are
        // compile-time constants. An id matching no branch falls through and does nothing.
        if (v.getId() == R.id.img_thumb) {
            startActivity(new Intent(getActivity(), UserInfoActivity.class));
        } else if (v.getId() == R.id.btn_give) {
            startActivity(new Intent(getActivity(), GiveActivity.class));
        } else if (v.getId() == R.id.btn_pin_dou) {
            // The static close listener is set before PinDouActivity starts. When it fires, it
            // casts the host activity to MainActivity, so this fragment must be hosted by
            // MainActivity for that callback to work.
            PinDouActivity.closeListener = new PinDouActivity.OnCloseListener() {
                @Override
                public void onClose() {
                    ((MainActivity) getActivity()).showWelfareThirdTab();
                }
            };
            startActivity(new Intent(getActivity(), PinDouActivity.class));
        } else if (v.getId() == R.id.btn_zhuan_dui) {
            startActivity(new Intent(getActivity(), ZhuanDuiActivity.class));
        } else if (v.getId() == R.id.btn_swap) {
            startActivity(new Intent(getActivity(), SwapCouponsActivity.class));
        } else if (v.getId() == R.id.btn_bill) {
            startActivity(new Intent(getActivity(), BillDetailActivity.class));
        } else if (v.getId() == R.id.btn_products) {
            // The product list opens with categoryId set to the string "1", not an int, so the
            // receiver must read it as a string.
            Intent intent = new Intent(getContext(), ProductListActivity.class);
            intent.putExtra("categoryId", "1");
            startActivity(intent);
        } else if (v.getId() == R.id.btn_college) {
            startActivity(new Intent(getActivity(), CollegeActivity.class));
        } else if (v.getId() == R.id.btn_invite) {
            startActivity(new Intent(getActivity(), InviteFriendsActivity.class));
        } else if (v.getId() == R.id.btn_help) {
            startActivity(new Intent(getActivity(), HelpActivity.class));
        } else if (v.getId() == R.id.btn_recharge) {
            startActivity(new Intent(getActivity(), RechargeActivity.class));
        } else if (v.getId() == R.id.btn_zhuan_yu_e) {
            // Two ids open ZhuanYuEActivity: this one and 2131231814. R.id.btn_invite and R.id.img_invite
            // both open InviteFriendsActivity.
            startActivity(new Intent(getActivity(), ZhuanYuEActivity.class));
        } else if (v.getId() == R.id.btn_flow) {
            startActivity(new Intent(getActivity(), FlowRechargeActivity.class));
        } else if (v.getId() == R.id.btn_order_nosend) {
            // Order list index values set by these four branches: 0 for all, 1 for nosend, 2 for
            // noget and 3 for done.
            startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("index", 1));
        } else if (v.getId() == R.id.btn_order_noget) {
            startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("index", 2));
        } else if (v.getId() == R.id.btn_order_done) {
            startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("index", 3));
        } else if (v.getId() == R.id.btn_order_all) {
            startActivity(new Intent(getActivity(), OrderListActivity.class).putExtra("index", 0));
        } else if (v.getId() == R.id.img_account) {
            startActivity(new Intent(getActivity(), AccountManagerActivity.class));
        } else if (v.getId() == R.id.img_invite) {
            startActivity(new Intent(getActivity(), InviteFriendsActivity.class));
        } else if (v.getId() == R.id.tv_zhuan_yue_more) {
            startActivity(new Intent(getActivity(), ZhuanYuEActivity.class));
        } else if (v.getId() == R.id.tv_jian_an_wen) {
            startActivity(new Intent(getActivity(), JianAnWenActivity.class));
        } else if (v.getId() == R.id.tv_level_team || v.getId() == R.id.tv_name || v.getId() == R.id.tv_mobile) {
            startActivity(new Intent(getActivity(), TeamManagerActivity.class));
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.fragment_my;
    }

    @Override
    public void loadLazyData() {
    }

    /**
     * Reloads both the user and the buoy settings on every resume, so returning from any screen
     * opened here shows fresh balances.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadUserInfo();
        loadBuoy();
    }

    /**
     * A lighter reload that fetches only the user and leaves the buoy settings untouched.
     */
    public void refresh() {
        loadUserInfo();
    }

    /**
     * Does nothing for a null record, which leaves the views showing their last values.
     */
    public void showUserInfo(UserBean userBean) {
        if (userBean != null) {
            ImageLoader2.load(getContext(), userBean.getAvatar(), imgThumb);
            tvName.setText(userBean.getNickname());
            // Prefixes the mobile with a fixed label. String concatenation writes "null" if the
            // mobile is null.
            tvMobile.setText("账号：" + userBean.getMobile());
            btnYuE.setInfo(userBean.getMoney());
            // An empty expert name hides the level text with GONE, and a non-empty one shows it.
            // isEmpty is called directly, so getExpert_name must not return null here.
            if (userBean.getExpert_name().isEmpty()) {
                tvLevelTeam.setVisibility(View.GONE);
                tvLevelTeam.setText(userBean.getExpert_name());
            } else {
                tvLevelTeam.setVisibility(View.VISIBLE);
                tvLevelTeam.setText(userBean.getExpert_name());
            }
            // Field names do not match the values they display: tvIntegral shows energy, tvMoney
            // shows coupon, tvCoupons shows coupon_lock and btnZhuanYuE shows commission.
            tvIntegral.setInfo(userBean.getEnergy());
            tvMoney.setInfo(userBean.getCoupon());
            tvCoupons.setInfo(userBean.getCoupon_lock());
            btnZhuanYuE.setInfo(userBean.getCommission());
        }
    }
}

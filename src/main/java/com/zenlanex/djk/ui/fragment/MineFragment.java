/*
 * Declares the views of a screen with a header image, name, mobile and badge views, order-status
 * texts, money, integral and push-count texts, coupons and a swipe-refresh container. ButterKnife
 * binds each field by id. Clicks from twenty ids, none of which are bound fields, all go to a
 * single handler.
 */
package com.zenlanex.djk.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment;

public class MineFragment extends BaseFragment {

    @BindView(R.id.img_thumb)
    public ImageView imgThumb;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_mobile)
    public TextView tvMobile;
    /**
     * Declared as an ImageView despite its prefix, so the layout view with this id must be an
     * ImageView or a subclass, or the binding fails.
     */
    @BindView(R.id.rly_vip)
    public ImageView rlyVip;
    /**
     * Like rly_vip, this field is typed as an ImageView, and the layout must match.
     */
    @BindView(R.id.rly_authentication)
    public ImageView rlyAuthentication;
    @BindView(R.id.rly_header)
    public LinearLayout rlyHeader;
    @BindView(R.id.tv_expert)
    public TextView tvExpert;
    @BindView(R.id.tv_expert_str)
    public TextView tvExpertStr;
    @BindView(R.id.tv_order_all)
    public TextView tvOrderAll;
    @BindView(R.id.tv_order_back)
    public TextView tvOrderBack;
    @BindView(R.id.tv_order_received)
    public TextView tvOrderReceived;
    @BindView(R.id.tv_order_complete)
    public TextView tvOrderComplete;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_moneygupiao)
    public TextView tvMoneygupiao;
    @BindView(R.id.tv_moneysuoding)
    public TextView tvMoneysuoding;
    @BindView(R.id.tv_level_money)
    public TextView tvLevelMoney;
    @BindView(R.id.tv_integral)
    public TextView tvIntegral;
    @BindView(R.id.tv_recommend_code)
    public TextView tvRecommendCode;
    /**
     * The direct and indirect push counts each have two text fields, the second suffixed with 2.
     */
    @BindView(R.id.tv_direct_push_Num)
    public TextView tvDirectPushNum;
    @BindView(R.id.tv_direct_push_Num2)
    public TextView tvDirectPushNum2;
    @BindView(R.id.tv_indirect_push_Num)
    public TextView tvIndirectPushNum;
    @BindView(R.id.tv_indirect_push_Num2)
    public TextView tvIndirectPushNum2;
    @BindView(R.id.tv_level_team)
    public TextView tvLevelTeam;
    @BindView(R.id.tv_coupons)
    public TextView tvCoupons;
    /**
     * Swipe-refresh container bound from the swipe id.
     */
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    /**
     * The only field here named in snake_case. It binds tv_zhuan_yue as a TextView.
     */
    @BindView(R.id.tv_zhuan_yue)
    public TextView tv_zhuan_yue;


    /**
     * Every listed id is only a click source, so the binding looks these views up just to attach
     * listeners. The handler must use the view's id to tell the twenty sources apart.
     */
    @OnClick({R.id.rly_item1, R.id.rly_item2, R.id.rly_item3, R.id.rly_item4, R.id.rly_item5, R.id.rly_item6, R.id.rly_item7, R.id.rly_item8,
            R.id.rly_item9, R.id.lin_service, R.id.rly_invite, R.id.rly_address, R.id.tv_kefu, R.id.tv_about, R.id.lin_help, R.id.layout_about, R.id.rl_order,
            R.id.img_setting, R.id.layout_kefu, R.id.rly_feedback})
    public void onViewClicked(View view) {
        throw null;
    }
}

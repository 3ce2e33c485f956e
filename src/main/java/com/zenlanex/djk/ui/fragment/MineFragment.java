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

/**
 * Profile tab. Its views are bound by field, and twenty raw ids route to onViewClicked.
 */
public class MineFragment extends BaseFragment {

    @BindView(R.id.img_thumb)
    public ImageView imgThumb;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_mobile)
    public TextView tvMobile;
    /**
     * rly_vip and rly_authentication are bound as ImageView, so the layout views with those ids
     * must be images, or binding throws.
     */
    @BindView(R.id.rly_vip)
    public ImageView rlyVip;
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
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    /**
     * This field is named in a different style from the others. The binding code refers to it by
     * this exact name.
     */
    @BindView(R.id.tv_zhuan_yue)
    public TextView tv_zhuan_yue;


    /**
     * Each listed id must be present in this fragment's layout, because the click binding requires
     * every one of them.
     */
    @OnClick({2131231426, 2131231427, 2131231428, 2131231429, 2131231430, 2131231432, 2131231433, 2131231434,
            2131231435, 2131231238, 2131231419, 2131231401, 2131231681, 2131231607, 2131231235, 2131231225, 2131231386,
            2131231135, 2131231230, 2131231413})
    public void onViewClicked(View view) {
        throw null;
    }
}

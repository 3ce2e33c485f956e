/*
 * Shows one product's detail screen. It reads a product id and a type from the launching intent,
 * loads either a plain product (type "1") or a SKU product (any other type) through a signed
 * request, and fills the price, stock, banner and tab pager from the response. Pre-sale products
 * get two extra pager pages and a danmaku view, onto which startDanmakuLoop keeps dropping
 * "purchase succeeded" messages built from a pre-sale list while the screen is in front. The buy
 * button turns the loaded bean into an order for ConfirmOrderActivity, or for type "3" hands it to
 * PinDouStartActivity, and onDestroy stops the loop and releases the danmaku view.
 */
package com.zenlanex.djk.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseActivity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.GoodsBean;
import com.zenlanex.djk.bean.PreSaleListBean;
import com.zenlanex.djk.bean.ProductDetailBean;
import com.zenlanex.djk.bean.ProductSkuDetailBean;
import com.zenlanex.djk.ui.fragment.OrderResultFragment;
import com.zenlanex.djk.ui.fragment.ProductDetailFragment;
import com.zenlanex.djk.wridge.NoScrollViewPage;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import app.adapter.CoverImageLoader;
import app.adapter.FragmentTabAdapter;
import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.model2.ProductDetailModel;
import app.model2.ProductSkuDetailModel;
import app.util.LogUtils;
import app.model.RandomUtils;
import app.util.StatusBarUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;

import io.reactivex.Observer;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * 商品详情
 */
public class ProductDetailActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    public NoScrollViewPage viewpager;
    @BindView(R.id.rly_bar)
    public RelativeLayout rlyBar;
    @BindView(R.id.rly_bar1)
    public RelativeLayout rlyBar1;
    @BindView(R.id.img_back1)
    public ImageView imgBack1;
    @BindView(R.id.dmk_show_danmu)
    public DanmakuView dmkShowDanmu;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.tv_product_stock)
    public TextView tvProductStock;
    @BindView(R.id.tv_subtitle)
    public TextView tvSubtitle;

    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_money_old)
    public TextView tvMoneyOld;
    @BindView(R.id.tv_product_state)
    public TextView tvProductState;
    @BindView(R.id.appbarlayout)
    public AppBarLayout appbarlayout;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.btn_query)
    public TextView btnQuery;

    @BindView(R.id.tv_tab1)
    public TextView tvTab1;
    @BindView(R.id.tv_tab2)
    public TextView tvTab2;
    @BindView(R.id.rly_tab2)
    public RelativeLayout rlyTab2;
    @BindView(R.id.tv_tab3)
    public TextView tvTab3;
    @BindView(R.id.tv_line1)
    public TextView tvLine1;
    @BindView(R.id.tv_line2)
    public TextView tvLine2;
    @BindView(R.id.tv_num)
    public TextView tvNum;

    /**
     * Both come from the intent extras in initView. Type "1" selects the product endpoint; "2" and
     * "3" select how a SKU product is shown and what the buy button does.
     */
    public String pid = "";
    public String type = "";


    /**
     * Pager pages in tab order: index 0 is the detail page, and indices 1 and 2 exist only for
     * pre-sale products. Each successful load adds to this list.
     */
    public ArrayList<Fragment> fragments;
    public FragmentTabAdapter pagerAdapter;

    /**
     * Created only in initDanmaku, which runs only for pre-sale products. While it is null,
     * showBuyDanmaku adds nothing.
     */
    public DanmakuContext danmakuContext;
    public master.flame.danmaku.danmaku.parser.BaseDanmakuParser danmakuParser;
    /**
     * Each is set only by a successful load of its own endpoint. The buy button returns early
     * while the bean for the current type is still null.
     */
    public ProductDetailBean productDetail;
    public ProductSkuDetailBean productSkuDetail;


    @Override
    public void initData() {
        initToolbar();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_product_detail;
    }


    @Override
    public void initView() {
        // Both extras must be present: getExtras() is null when the intent carries none, and
        // type.equals below throws if "type" is missing.
        pid = getIntent().getExtras().getString("pid");
        type = getIntent().getExtras().getString("type");
        fragments = new ArrayList<>();
        // Only "1" uses the product endpoint. Every other value, including "2" and "3", goes to
        // the SKU endpoint.
        if (type.equals("1")) {
            loadProduct();
        } else {
            loadSkuProduct();
        }

    }

    // 页面是否处于前台
    public boolean resumed = true;

    /**
     * Holds the interval subscription from startDanmakuLoop so that onDestroy can stop it. It is
     * null while no loop has subscribed.
     */
    private io.reactivex.disposables.Disposable danmakuLoopDisposable;

    /**
     * 购买弹幕
     */
    public final void showBuyDanmaku(List<PreSaleListBean> preSaleList) {
        // Each call queues one message per list entry, timed from the view's current time.
        for (int i = 0; i < preSaleList.size(); i++) {
            // Entries are skipped until initDanmaku has created the context, and again once
            // onDestroy has released and nulled the view.
            if (dmkShowDanmu != null && danmakuContext != null) {
                // Type 1 is the key that initDanmaku caps at 5 lines and keeps from overlapping.
                master.flame.danmaku.danmaku.model.BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(1);
                danmaku.text = "用户:" + preSaleList.get(i).getNickname() + "购买成功";
                danmaku.padding = 5;
                danmaku.priority = 1;
                danmaku.isLive = false;
                // The random step is drawn anew for each entry and multiplied by the index. If the
                // draw gives 800 ms at index 3, that message shows 2400 ms after the current time,
                // while index 0 always shows at once.
                int delayedMS = 100 * RandomUtils.nextInt(5, 20);
                danmaku.setTime(dmkShowDanmu.getCurrentTime() + delayedMS * i);
                // Scales with screen density: at density 3.0 the size is 15 * 2.4 = 36.
                // danmakuParser is non-null here because initDanmaku sets it whenever the view
                // exists.
                danmaku.textSize = 15 * (danmakuParser.getDisplayer().getDensity() - 0.6f);
                danmaku.textColor = Color.parseColor("#666666");
                danmaku.textShadowColor = 0;
                dmkShowDanmu.addDanmaku(danmaku);
            }
        }
    }

    /**
     * 加载商品详情（type 为 1）
     */

    public void loadProduct() {
        // Builds the request in order: the id and a millisecond timestamp first, then the
        // signature from getSign, which is itself added last.
        BaseReq req = new BaseReq();
        req.setKey("id", pid);
        req.setKey("t", "" + System.currentTimeMillis());
        String sign = req.getSign();
        req.setKey("sign", sign);
        BaseModel<ProductDetailBean> model = new ProductDetailModel();
        HttpHelper.attach(model);
        model.params(req)
                .execute(new ResultCallback<ProductDetailBean>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String msg, ProductDetailBean bean) {
                        hideLoading();
                        productDetail = bean;
                        tvSubtitle.setText(bean.getSubtitle());
                        tvMoney.setText("￥" + bean.getPrice());
                        // Stock is shown only when status is exactly "spwd". A null status hides
                        // it.
                        if (bean.getStatus() != null && bean.getStatus().equals("spwd")) {
                            tvProductStock.setVisibility(View.VISIBLE);
                            tvProductStock.setText("库存:" + bean.getStock());
                        } else {
                            tvProductStock.setVisibility(View.GONE);
                        }
                        // getLimit_buy must not be null here. An empty string hides the state
                        // label, and any other text is shown in it.
                        if (bean.getLimit_buy().isEmpty()) {
                            tvProductState.setVisibility(View.GONE);
                        } else {
                            tvProductState.setVisibility(View.VISIBLE);
                            tvProductState.setText(bean.getLimit_buy());
                        }

                        showBanner(bean.getImages());
                        // The exact value "pre_sale" gets three pages, all tabs and the danmaku
                        // view. Any other sale method gets only the detail page, with tabs 2 and 3
                        // hidden.
                        if (bean.getSale_method().equals("pre_sale")) {
                            rlyTab2.setVisibility(View.VISIBLE);
                            tvTab3.setVisibility(View.VISIBLE);
                            tvLine1.setVisibility(View.VISIBLE);
                            tvLine2.setVisibility(View.VISIBLE);
                            btnQuery.setText("活动预售");
                            // The add order fixes the page indices that the tab clicks in
                            // onViewClicked select: detail 0, pre-sale list 1, order results 2.
                            fragments.add(ProductDetailFragment.newInstance(pid));
                            fragments.add(PreSaleListFragment.newInstance("" + bean.getId()));
                            fragments.add(OrderResultFragment.newInstance("" + bean.getId()));
                            pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
                            viewpager.setAdapter(pagerAdapter);
                            // A limit of 3 keeps all three pages alive, so switching tabs does not
                            // rebuild them.
                            viewpager.setOffscreenPageLimit(3);
                            // This is the only call to initDanmaku, so startDanmakuLoop shows
                            // nothing for products that are not on pre-sale.
                            initDanmaku();
                        } else {
                            rlyTab2.setVisibility(View.GONE);
                            tvTab3.setVisibility(View.GONE);
                            tvLine1.setVisibility(View.GONE);
                            tvLine2.setVisibility(View.GONE);
                            btnQuery.setText("立即购买");
                            fragments.add(ProductDetailFragment.newInstance(pid));
                            pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
                            viewpager.setAdapter(pagerAdapter);
                            viewpager.setOffscreenPageLimit(1);
                        }
                    }

                    @Override
                    public void onError(String msg, boolean error) {
                        // An error only shows the message. The screen stays open with its fields
                        // unfilled.
                        showToast(msg);
                        hideLoading();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Unlike onError, a failure opens a dialog whose button click closes the
                        // whole screen.
                        showToast(msg);
                        hideLoading();
                        Dialog dialog = new ConfirmDialog(ProductDetailActivity.this, msg,
                                "隐藏", "确定",
                                false, new BaseDialog.DialogClickListener() {
                            @Override
                            public void dialogClick(int which) {
                                // Runs for either button, since which is not checked.
                                finish();
                            }
                        });
                        // This first listener passes keys through. It is replaced right after show
                        // below.
                        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                return false;
                            }
                        });
                        dialog.show();
                        // The listener set after show returns true for every key, so the back key
                        // cannot dismiss the dialog and only its buttons end it.
                        dialog.setOnKeyListener((dialog1, keyCode, event) -> true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 加载 SKU 商品详情（type 不为 1）
     */

    public void loadSkuProduct() {
        // Shows the loading indicator that every callback below hides again.
        showLoading();
        BaseReq req = new BaseReq();
        req.setKey("id", pid);
        req.setKey("t", "" + System.currentTimeMillis());
        String sign = req.getSign();
        req.setKey("sign", sign);
        BaseModel<ProductSkuDetailBean> model = new ProductSkuDetailModel();
        HttpHelper.attach(model);
        model.params(req)
                .execute(new ResultCallback<ProductSkuDetailBean>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(String msg, ProductSkuDetailBean bean) {
                        hideLoading();
                        productSkuDetail = bean;
                        tvSubtitle.setText(bean.getSubtitle());
                        // The SKU price is shown as returned, without the ￥ prefix added for type
                        // "1".
                        tvMoney.setText(bean.getPrice());
                        tvProductState.setVisibility(View.GONE);
                        showBanner(bean.getImages());
                        rlyTab2.setVisibility(View.GONE);
                        tvTab3.setVisibility(View.GONE);
                        tvLine1.setVisibility(View.GONE);
                        tvLine2.setVisibility(View.GONE);
                        // SKU products always get only the detail page, with tabs 2 and 3 hidden
                        // above.
                        fragments.add(ProductDetailFragment.newInstance(pid));
                        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments);
                        viewpager.setAdapter(pagerAdapter);
                        viewpager.setOffscreenPageLimit(1);
                        // Type "2" shows stock and the original price struck through. Type "3"
                        // shows how many people are joining the group and a fixed label in a
                        // lighter color. Any other type leaves these views and the button text as
                        // the layout defines them.
                        if (TextUtils.equals(type, "2")) {
                            tvProductStock.setVisibility(View.VISIBLE);
                            tvProductStock.setText("库存:" + bean.getStock());
                            tvMoneyOld.setVisibility(View.VISIBLE);
                            tvMoneyOld.setText("￥" + bean.getOriginal_price());
                            tvMoneyOld.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                            btnQuery.setText("立即购买");
                        } else if (TextUtils.equals(type, "3")) {
                            tvProductStock.setVisibility(View.VISIBLE);
                            tvProductStock.setText("有" + bean.getJoin_group_number() + "人正在拼豆");
                            tvMoneyOld.setVisibility(View.VISIBLE);
                            tvMoneyOld.setText("邦豆+积分");
                            tvMoneyOld.setTextColor(getResources().getColor(R.color.text_light));
                            btnQuery.setText("我要发起拼豆");
                        }
                    }

                    @Override
                    public void onError(String msg, boolean error) {
                        showToast(msg);
                        hideLoading();
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Same handling as in loadProduct: any dialog button closes the screen,
                        // and the back key is swallowed once the dialog is shown.
                        showToast(msg);
                        hideLoading();
                        Dialog dialog = new ConfirmDialog(ProductDetailActivity.this, msg,
                                "隐藏", "确定",
                                false, new BaseDialog.DialogClickListener() {
                            @Override
                            public void dialogClick(int which) {
                                finish();
                            }
                        });
                        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                return false;
                            }
                        });
                        dialog.show();
                        dialog.setOnKeyListener((dialog1, keyCode, event) -> true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Configures the banner with the given images and starts autoplay, turning every 5000 ms.
     * start() comes last, after all settings are in place.
     */
    public final void showBanner(List<String> images) {
        banner.setBannerStyle(0);
        banner.setImageLoader(new CoverImageLoader());
        banner.setImages(images);
        banner.setBannerAnimation(Transformer.BackgroundToForeground);
        banner.setBannerAnimation(Transformer.Default);
        banner.setDelayTime(5000);
        banner.isAutoPlay(true);
        banner.setViewPagerIsScroll(true);
        banner.setIndicatorGravity(6).start();
    }

    /**
     * Back buttons finish the screen. The buy button starts the order flow for the current type.
     * Tab clicks recolor the three labels, turning the chosen one black, and move the pager to
     * page 0, 1 or 2.
     */
    @OnClick({R.id.btn_query, R.id.img_back1, R.id.img_back, R.id.tv_tab1, R.id.rly_tab2, R.id.tv_tab3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
            case R.id.imgBack1:
                finish();
                break;
            case R.id.btnQuery:
                LogUtils.log("btn_query");
                // Types "1" and "2" both send a one-item GoodsBean priced from the loaded bean,
                // using the first SKU price id. They differ only in order_type: "goods" versus
                // "score".
                if (type.equals("1")) {
                    // A click that comes before the load has succeeded is ignored.
                    if (productDetail == null) {
                        return;
                    }
                    GoodsBean goodsBean = new GoodsBean();
                    goodsBean.setGoods_id(pid);
                    goodsBean.setGoods_num("1");
                    goodsBean.setGoods_price(productDetail.getPrice());
                    // get(0) needs at least one SKU price entry; an empty list throws here.
                    goodsBean.setSku_price_id(productDetail.getSku_price().get(0).getId() + "");
                    LogUtils.log("goodsBean11==" + goodsBean.toString());
                    Intent intent = new Intent(ProductDetailActivity.this, ConfirmOrderActivity.class);
                    intent.putExtra("bean", goodsBean);
                    intent.putExtra("order_type", "goods");
                    startActivity(intent);
                } else if (TextUtils.equals(type, "2")) {
                    if (productSkuDetail == null) {
                        return;
                    }
                    GoodsBean goodsBean = new GoodsBean();
                    goodsBean.setGoods_id(pid);
                    goodsBean.setGoods_num("1");
                    goodsBean.setGoods_price(productSkuDetail.getPrice());
                    goodsBean.setSku_price_id(productSkuDetail.getSku_price().get(0).getId() + "");
                    LogUtils.log("goodsBean11==" + goodsBean.toString());
                    Intent intent = new Intent(ProductDetailActivity.this, ConfirmOrderActivity.class);
                    intent.putExtra("bean", goodsBean);
                    intent.putExtra("order_type", "score");
                    startActivity(intent);
                } else if (TextUtils.equals(type, "3")) {
                    if (productSkuDetail == null) {
                        return;
                    }
                    Intent intent=new Intent(getContext(), PinDouStartActivity.class);
                    intent.putExtra("skubean",productSkuDetail);
                    startActivity(intent);
                }
                break;
            // The tab indices match the order in which loadProduct added fragments. Pages 1 and 2
            // exist only for pre-sale products, whose other tabs are the only ones visible.
            case R.id.tvTab1:
                tvTab1.setTextColor(getResources().getColor(R.color.black));
                tvTab2.setTextColor(getResources().getColor(R.color.tab_normal));
                tvTab3.setTextColor(getResources().getColor(R.color.tab_normal));
                if (viewpager != null) {
                    viewpager.setCurrentItem(0);
                }
                break;
            case R.id.rlyTab2:
                tvTab1.setTextColor(getResources().getColor(R.color.tab_normal));
                tvTab2.setTextColor(getResources().getColor(R.color.black));
                tvTab3.setTextColor(getResources().getColor(R.color.tab_normal));
                if (viewpager != null) {
                    viewpager.setCurrentItem(1);
                }
                break;
            case R.id.tvTab3:
                tvTab1.setTextColor(getResources().getColor(R.color.tab_normal));
                tvTab2.setTextColor(getResources().getColor(R.color.tab_normal));
                tvTab3.setTextColor(getResources().getColor(R.color.black));
                if (viewpager != null) {
                    viewpager.setCurrentItem(2);
                }
                break;
        }
    }

    // 弹幕配置及初始化
    @SuppressLint("CheckResult")
    public final void initDanmaku() {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.img_placeholder)
                .error(R.drawable.img_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .circleCrop();
        // Passed along with the cache stuffer. Both of its hooks do nothing.
        master.flame.danmaku.danmaku.model.android.BaseCacheStuffer.Proxy mEventLister = new master.flame.danmaku.danmaku.model.android.BaseCacheStuffer.Proxy() {
            @Override
            public void prepareDrawing(master.flame.danmaku.danmaku.model.BaseDanmaku item, boolean clickPoint) {
            }

            @Override
            public void releaseResource(master.flame.danmaku.danmaku.model.BaseDanmaku item) {
            }
        };
        // Keys are danmaku types: type 1, the one showBuyDanmaku creates, is capped at 5 lines,
        // and types 1 and 5 are kept from overlapping.
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(1, 5);
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(1, true);
        overlappingEnablePair.put(5, true);
        // Created before the view check, so it exists even without a view. Duplicate merging is
        // off, so the same buyer's message, which every loop tick adds again, is drawn each time
        // rather than merged.
        danmakuContext = DanmakuContext.create();
        danmakuContext.setDanmakuStyle(2, 3.0f);
        danmakuContext.setDuplicateMergingEnabled(false);
        danmakuContext.setScrollSpeedFactor(1.2f);
        danmakuContext.setScaleTextSize(1.2f);
        danmakuContext.setCacheStuffer(new SpannedCacheStuffer(), mEventLister);
        danmakuContext.setMaximumLines(maxLinesPair);
        danmakuContext.preventOverlapping(overlappingEnablePair);
        danmakuContext.setDanmakuMargin(40);
        if (dmkShowDanmu != null) {
            // The parser returns an empty set, so the view starts blank and draws only the
            // messages that showBuyDanmaku adds.
            danmakuParser = new master.flame.danmaku.danmaku.parser.BaseDanmakuParser() {
                @Override
                public Danmakus parse() {
                    return new Danmakus();
                }
            };
            // 设置弹幕回调
            dmkShowDanmu.setCallback(new master.flame.danmaku.controller.DrawHandler.Callback() {

                @Override
                public void updateTimer(master.flame.danmaku.danmaku.model.DanmakuTimer danmakuTimer) {
                }

                @Override
                public void prepared() {
                    LogUtils.log("prepared");
                    // Playback begins only after prepare below has finished and reported back
                    // here.
                    dmkShowDanmu.start();
                }

                @Override
                public void danmakuShown(master.flame.danmaku.danmaku.model.BaseDanmaku danmaku) {
                }

                @Override
                public void drawingFinished() {

                }
            });
            dmkShowDanmu.setOnDanmakuClickListener(new master.flame.danmaku.controller.IDanmakuView.OnDanmakuClickListener() {
                @Override
                public boolean onDanmakuClick(master.flame.danmaku.danmaku.model.IDanmakus danmakus) {
                    // Logs the clicked messages and consumes the click only when a last one
                    // exists. View clicks and long clicks are not consumed.
                    Log.d("DFM", "onDanmakuClick: danmakus size:" + danmakus.size());
                    master.flame.danmaku.danmaku.model.BaseDanmaku latest = danmakus.last();
                    if (null != latest) {
                        Log.d("DFM", "onDanmakuClick: text of latest danmaku:" + latest.text);
                        return true;
                    }
                    return false;
                }

                @Override
                public boolean onViewClick(master.flame.danmaku.controller.IDanmakuView danmakuView) {
                    return false;
                }

                @Override
                public boolean onDanmakuLongClick(master.flame.danmaku.danmaku.model.IDanmakus danmakus) {
                    return false;
                }
            });
            // Called after setCallback, so the prepared() hook that starts playback is already in
            // place.
            dmkShowDanmu.prepare(danmakuParser, danmakuContext);
            dmkShowDanmu.showFPS(false);
            dmkShowDanmu.enableDanmakuDrawingCache(true);
        }
    }


    /**
     * Removes the toolbar's side insets, fades the title with the collapse, and pushes both top
     * bars below the status bar.
     */
    public final void initToolbar() {
        //移除工具条2边的边距
        toolbar.setContentInsetsAbsolute(0, 0);
        //根据折叠程度设置标题的显示与透明度
        appbarlayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset runs from 0 when expanded to minus the total scroll range when
            // collapsed, so alpha goes from 0 to 1. With a range of 0 and offset 0 the float
            // division gives NaN, and no branch below shows the title or changes the status bar.
            float alpha = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
            if (null != tvTitle) {
                // The title shows over the last 20% of the collapse. Alpha 0.9 gives opacity 1 -
                // 0.1 * 5 = 0.5, and alpha 1 gives full opacity.
                if (alpha > 0.8) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setAlpha(1.0f - (1.0f - alpha) * 5);
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
                // The status bar style changes only at the two exact ends, fully collapsed or
                // fully expanded. In between, it keeps the last style set.
                if (alpha == 1) {
                    StatusBarUtils.applyCollapsedStyle(this);
                } else if (alpha == 0) {
                    StatusBarUtils.applyExpandedStyle(this);
                }
            }
        });
        // The same status bar height becomes the top margin of both bars. The casts require the
        // parent of each bar to be a LinearLayout.
        int topMargin = StatusBarUtils.getStatusBarHeight(getContext());
        LogUtils.log("topMargin==" + topMargin);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlyBar.getLayoutParams();
        params.topMargin = topMargin;
        rlyBar.setLayoutParams(params);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) rlyBar1.getLayoutParams();
        params1.topMargin = topMargin;
        rlyBar1.setLayoutParams(params1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields, which stay null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the interval first, so no tick reaches showBuyDanmaku once the view is released
        // below.
        if (danmakuLoopDisposable != null) {
            danmakuLoopDisposable.dispose();
            danmakuLoopDisposable = null;
        }
        if (null != fragments) {
            fragments.clear();
            fragments = null;
        }
        if (null != pagerAdapter) {
            pagerAdapter = null;
        }
        if (dmkShowDanmu != null) {
            // After release, nulling the field makes the guards in showBuyDanmaku, onPause and
            // onResume skip the view.
            dmkShowDanmu.release();
            dmkShowDanmu = null;
        }
        if (banner != null) {
            banner = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing resumed stops the loop from adding messages while the screen is hidden. The
        // interval itself keeps ticking.
        resumed = false;
        // Only a prepared view is paused. Views that were never prepared, because the product is
        // not on pre-sale, are skipped.
        if (dmkShowDanmu != null && dmkShowDanmu.isPrepared()) {
            dmkShowDanmu.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Resumes only a view that was prepared and paused, which matches what onPause did.
        if (dmkShowDanmu != null && dmkShowDanmu.isPrepared() && dmkShowDanmu.isPaused()) {
            dmkShowDanmu.resume();
        }
    }

    /**
     * Shows the number of pre-sale entries, then sends the whole list as danmaku at once and again
     * every 2 seconds per entry. For example, 4 entries tick at 0 s, 8 s, 16 s, and so on.
     */
    @SuppressLint({"CheckResult", "SetTextI18n"})
    public void startDanmakuLoop(List<PreSaleListBean> preSaleList) {
        // A null or empty list starts nothing, which also keeps the interval period above 0.
        if (null == preSaleList || preSaleList.isEmpty()) {
            return;
        }
        tvNum.setText("" + preSaleList.size());
        // Both subscription and delivery run on the main thread, so onNext may touch views
        // directly.
        io.reactivex.Observable.interval(0L, preSaleList.size() * 2, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                // Stored so onDestroy can dispose it.
                danmakuLoopDisposable = disposable;
            }

            @Override
            public void onNext(Long value) {
                // Ticks that arrive while the screen is paused are dropped rather than queued.
                if (resumed)
                    showBuyDanmaku(preSaleList);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }
}

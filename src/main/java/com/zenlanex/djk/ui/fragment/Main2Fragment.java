/*
 * Builds a home screen from three server requests and one local navigation item. initData first
 * routes clicks from the notice marquee, the action image and ten more views to onClick, then
 * requests banner images, notices and product ids. Banner URLs feed the carousel. Notice messages
 * fill the marquee and lead to a chain of dialogs that ends with showHomeDialog. Product ids are
 * stored in fields that onClick reads later, so tapping a product image before its id has arrived
 * does nothing. The task and advance buttons ask the server for purchase status, then open either
 * the content screen or a purchase screen.
 */
package com.zenlanex.djk.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseFragment;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.BannerBean;
import com.zenlanex.djk.bean.NoticeNewbean;
import com.zenlanex.djk.bean.ProductsTypeBean;
import com.zenlanex.djk.ui.View.MainItemView;
import com.zenlanex.djk.ui.activity.MainActivity;
import com.zenlanex.djk.ui.activity.ProductDetailActivity;
import com.zenlanex.djk.ui.activity.ProductListActivity;
import com.zenlanex.djk.ui.activity.TaskImgActivity;
import com.zenlanex.djk.ui.activity.WeiYiBuyActivity;
import com.zenlanex.djk.ui.activity.ZFBCodeActivity;
import com.zenlanex.djk.ui.activity.ZhaoMuActivity;
import com.zenlanex.djk.wridge.DragFloatActionButton;
import com.zenlanex.djk.wridge.MarqueeTextView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import app.adapter.BannerImageLoader;
import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;
import app.dialog.ActionDialog;
import app.dialog.NoticeDialog;
import app.util.ImmersionUtils;
import app.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class Main2Fragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.rl_notifi)
    public RelativeLayout rlNotifi;
    @BindView(R.id.tv_personName)
    public MarqueeTextView tvPersonName;
    @BindView(R.id.imvAction)
    public ImageView imvAction;
    @BindView(R.id.linContainer)
    public LinearLayout linContainer;
    @BindView(R.id.imgBtn)
    public DragFloatActionButton imgBtn;
    /**
     * Set only when the notice request returns a non-empty list, and null before that. onClick
     * checks it before it opens the full notice dialog from the marquee.
     */
    public List<NoticeNewbean> notices;

    // 首页各产品的id
    public String moneyProductId;
    public String childrenProductId;
    public String healthNursingProductId;
    public String healthWineProductId;
    public String healthPreservingProductId;

    @Override
    public int intiLayout() {
        return R.layout.fragment_main2;
    }

    @Override
    public void initData() {
        // The fragment is the single listener for every view registered here, so onClick tells
        // sources apart by view id. Only the marquee and action image are bound fields; the rest
        // are looked up by id in mContentView.
        tvPersonName.setOnClickListener(this);
        imvAction.setOnClickListener(this);
        mContentView.findViewById(R.id.img_money).setOnClickListener(this);
        mContentView.findViewById(R.id.img_children).setOnClickListener(this);
        mContentView.findViewById(R.id.btn_profile).setOnClickListener(this);
        mContentView.findViewById(R.id.btn_share).setOnClickListener(this);
        mContentView.findViewById(R.id.btn_task).setOnClickListener(this);
        mContentView.findViewById(R.id.btn_advance).setOnClickListener(this);
        mContentView.findViewById(R.id.img_zfb).setOnClickListener(this);
        mContentView.findViewById(R.id.img_zhaomu).setOnClickListener(this);
        mContentView.findViewById(R.id.img_health_wine).setOnClickListener(this);
        mContentView.findViewById(R.id.img_health).setOnClickListener(this);

        // The three loads each report back through their own callback, and none of them reads
        // another's result.
        loadBannerImages();

        loadNotices();

        loadProductIds();
        // A single item carrying only a name is built locally, so the container gets exactly one
        // navigation entry that does not depend on any server response.
        ArrayList<ProductsTypeBean.ChildrenBean> mList = new ArrayList<>();
        ProductsTypeBean.ChildrenBean childrenBean = new ProductsTypeBean.ChildrenBean();
        childrenBean.setName("精品推荐");
        mList.add(childrenBean);
        addProductItems(mList);
    }

    /**
     * Reads "isbuy" from the check response. A value of 1 records the task, with no callback, and
     * opens the image screen. Any other value opens the purchase screen with type 0. A failed
     * request only shows the error.
     */
    public void checkBuyForTask() {
        new ApiRequest(new BaseReq()).checkBuy(new ApiCallback() {
            @Override
            public void onResult(boolean success, String json, String error) {
                if (success) {
                    // The int is turned into text before the comparison, so 1 becomes "1" and
                    // matches, while 0 or any other number falls to the purchase branch.
                    String isBuy = GsonUtils.getInt(json, "isbuy") + "";
                    if ("1".equals(isBuy)) {
                        // The record request is fired with a null callback, and the image screen
                        // opens without waiting for its result.
                        new ApiRequest(new BaseReq()).recordTask(null);

                        Intent intent = new Intent(getContext(), TaskImgActivity.class);
                        intent.putExtra("res", R.drawable.home_niu);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), WeiYiBuyActivity.class);
                        // Type 0 marks the task path. checkBuyForAdvance opens the same screen
                        // with type 1.
                        intent.putExtra("type", 0);
                        startActivity(intent);
                    }

                } else {
                    showToast(error);
                }
            }
        });
    }

    /**
     * Same shape as checkBuyForTask, but it calls checkAdvance with a two-argument ApiRequest. A
     * value of 1 in "isbuy" opens the advance product through ImmersionUtils; anything else opens
     * the purchase screen with type 1.
     */
    public final void checkBuyForAdvance() {
        new ApiRequest(new BaseReq(), true).checkAdvance(new ApiCallback() {
            @Override
            public void onResult(boolean success, String json, String error) {
                if (success) {
                    String isBuy = GsonUtils.getInt(json, "isbuy") + "";
                    if ("1".equals(isBuy)) {
                        // 提前购购买成功
                        ImmersionUtils.openAdvanceProduct(getContext());
                    } else {
                        // 提前购没有购买
                        Intent intent = new Intent(getContext(), WeiYiBuyActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }

                } else {
                    showToast(error);
                }
            }
        });
    }

    /**
     * 加载图片轮播
     */
    public void loadBannerImages() {
        BaseReq req = new BaseReq();
        // Sends the same position key, "home", that loadNotices sends.
        req.setKey("position", "home");
        new ApiRequest(req).getBanners(new ApiCallback() {
            @Override
            public void onResult(boolean success, String json, String error) {
                if (success) {
                    // The parsed bean's image list goes straight into initBanner. On failure the
                    // carousel is left unconfigured and only a toast appears.
                    BannerBean bannerBean = (BannerBean) GsonUtils.fromJson(json, BannerBean.class);
                    initBanner(bannerBean.getImages());
                } else {
                    showToast(error);
                }
            }
        });
    }

    /**
     * 加载公告简要信息
     */
    public void loadNotices() {
        BaseReq req = new BaseReq();
        req.setKey("position", "home");
        new ApiRequest(req).getNotices(new ApiCallback() {
            @Override
            public void onResult(boolean success, String json, String error) {
                if (success) {
                    List<NoticeNewbean> list;
                    // If the payload is not a notice list, the home prompt still appears and the
                    // method returns. Any other Throwable also shows the prompt, then propagates.
                    try {
                        list = new Gson().fromJson(json, new TypeToken<List<NoticeNewbean>>() {
                        }.getType());
                    } catch (Exception e) {
                        showHomeDialog();
                        return;
                    } catch (Throwable e) {
                        showHomeDialog();
                        throw e;
                    }
                    // Stays true unless the notice dialog is shown; in that case the dialog's
                    // dismiss listener shows the home prompt instead. Every branch of this
                    // callback therefore asks for the home prompt once, either directly or after
                    // the notices are closed.
                    boolean flag = true;
                    if (null != list && list.size() > 0) {
                        notices = list;
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < notices.size(); i++) {
                            // Messages are joined with no separator, so "A" and "B" show as "AB"
                            // in the marquee.
                            sb.append(notices.get(i).getMessage());
                        }
                        tvPersonName.setText(sb.toString());
                        // This is the only place the notice row is made visible. On empty or
                        // failed loads it keeps its layout default.
                        rlNotifi.setVisibility(View.VISIBLE);
                        // The auto-popup depends on SpUtils. When it declines, the notices are
                        // only shown in the marquee, and tapping it opens them.
                        if (SpUtils.shouldShowNotice(getContext())) {
                            // 先弹出一遍公告，完了之后再弹出首页的提示
                            NoticeDialog noticeDialog = new NoticeDialog(getContext(), list);
                            noticeDialog.setDismissListener(new NoticeDialog.DismissListener() {
                                @Override
                                public void dismiss() {
                                    showHomeDialog();
                                }
                            });
                            noticeDialog.show();
                            flag = false;
                        }
                    } else {
                        flag = true;
                    }
                    if (flag) {
                        showHomeDialog();
                    }
                } else {
                    showToast(error);
                    showHomeDialog();
                }
            }
        });
    }

    /**
     * Configures the carousel, then chains start() last, so the loader, images and timing are all
     * in place before playback begins.
     */
    public final void initBanner(List<String> images) {
        //设置样式
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader());
        //设置图片网址或地址的集合
        banner.setImages(images);
        //设置轮播的动画效果
        banner.setBannerAnimation(Transformer.BackgroundToForeground);
        banner.setBannerAnimation(Transformer.Default);
        // Each slide stays for 3000 ms before auto-play moves on.
        banner.setDelayTime(3000);
        //设置是否为自动轮播
        banner.isAutoPlay(true);
        //设置是否可以触摸滑动
        banner.setViewPagerIsScroll(true);
        //设置指示器的位置
        banner.setIndicatorGravity(BannerConfig.CENTER).start();
    }

    /**
     * 加载首页各产品的id
     */
    public final void loadProductIds() {
        // Unlike the banner and notice requests, this one sets no request keys.
        BaseReq req = new BaseReq();
        new ApiRequest(req).getProductIds(new ApiCallback() {
            @Override
            public void onResult(boolean success, String json, String error) {
                if (success) {
                    // Five response keys are copied into the five id fields. onClick later reads
                    // the money, children, wine and preserving ids.
                    moneyProductId = GsonUtils.getString(json, "index_money_product_id");
                    childrenProductId = GsonUtils.getString(json, "index_children_product_id");
                    healthNursingProductId = GsonUtils.getString(json, "index_jiankang_huli_product_id");
                    healthWineProductId = GsonUtils.getString(json, "index_jiankang_jiu_product_id");
                    healthPreservingProductId = GsonUtils.getString(json, "index_yangsheng_product_id");

                } else {
                    showToast(error);
                }
            }
        });
    }

    // 添加主页导航的数据
    public final void addProductItems(ArrayList<ProductsTypeBean.ChildrenBean> mList) {
        // A null or empty list returns without touching the container.
        if (mList == null || mList.size() == 0)
            return;
        for (int i = 0; i < mList.size(); i++) {
            MainItemView mainItemView = new MainItemView(getContext());
            mainItemView.setTypeBean(mList.get(i));
            // The host activity is cast to MainActivity, so this fragment must be hosted by
            // MainActivity.
            mainItemView.mainActivity = (MainActivity) getActivity();
            linContainer.addView(mainItemView);
            // The params are read after addView, because adding the view to the LinearLayout gives
            // it LinearLayout.LayoutParams that this cast can rely on.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mainItemView.getLayoutParams();
            // getDimension returns pixels as a float, and the cast drops the fraction, so 12.75 px
            // becomes a 12 px margin.
            params.topMargin = (int)getResources().getDimension(R.dimen.active_topmargin);
            mainItemView.setLayoutParams(params);
        }
    }

    /**
     * 显示首页提示框
     */
    public final void showHomeDialog() {
        // A new dialog is created on each call. Its action switches MainActivity to the welfare
        // tab.
        ActionDialog mDialog = new ActionDialog(getContext());
        mDialog.setCallback(new ActionDialog.ActionCallback() {
            @Override
            public void onAction() {
                // The activity is looked up when the action fires, not when the dialog is built.
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.showWelfareFirstTab();
            }
        });
        mDialog.show();
    }

    @Override
    public void loadLazyData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_personName) {
            // Tapping the marquee before notices have loaded, or after an empty load, does
            // nothing.
            if (null != notices && notices.size() > 0) {
                NoticeDialog dialog = new NoticeDialog(getContext(), notices);
                dialog.show();
            }
        } else if (v.getId() == R.id.imvAction) {
            Intent intent = new Intent(getContext(), ProductListActivity.class);
            // Category "1" with int type 0 opens the product list by category. The health buttons
            // below instead pass type 2 with a goods_ids value.
            intent.putExtra("categoryId", "1");
            intent.putExtra("type", 0);
            getContext().startActivity(intent);
        } else if (v.getId() == R.id.img_money) {
            if (!TextUtils.isEmpty(moneyProductId)) {
                Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                intent.putExtra("pid", moneyProductId);
                // Both product images send type as the string "1", while the list screens receive
                // int types.
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        } else if (v.getId() == R.id.img_children) {
            if (!TextUtils.isEmpty(childrenProductId)) {
                Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                intent.putExtra("pid", childrenProductId);
                intent.putExtra("type", "1");
                startActivity(intent);
            }

        } else if (v.getId() == R.id.btn_profile) {
            ImmersionUtils.openProfile(getContext());
        } else if (v.getId() == R.id.btn_share) {
            ImmersionUtils.openShare(getContext());
        } else if (v.getId() == R.id.btn_task) {
            checkBuyForTask();

        } else if (v.getId() == R.id.btn_advance) {
            checkBuyForAdvance();

        } else if (v.getId() == R.id.img_zfb) {
            startActivity(new Intent(getContext(), ZFBCodeActivity.class));

        } else if (v.getId() == R.id.img_zhaomu) {
            startActivity(new Intent(getContext(), ZhaoMuActivity.class));
        } else if (v.getId() == R.id.img_health_wine) {
            // The wine and preserving buttons both open the list screen with type 2, differing
            // only in the goods_ids they pass.
            if (!TextUtils.isEmpty(healthWineProductId)) {
                Intent intent = new Intent(getContext(), ProductListActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("goods_ids", healthWineProductId);
                getContext().startActivity(intent);
            }
        } else if (v.getId() == R.id.img_health) {
            // 养生保健
            if (!TextUtils.isEmpty(healthPreservingProductId)) {
                Intent intent = new Intent(getContext(), ProductListActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("goods_ids", healthPreservingProductId);
                getContext().startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

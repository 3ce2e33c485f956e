/*
 * A home-page section with a title, a "more" button and a container of product tiles. setTypeBean
 * drives it: it sets the title and, when the category name equals one of two fixed names, fetches
 * products over one of two request paths. Each successful fetch adds one BtnImg tile per product
 * to listContainer, and tapping a tile opens the product's detail screen. The "more" button checks
 * the same two names to open a product list or to switch MainActivity to its welfare tab, and the
 * second only works once mainActivity has been assigned.
 */
package com.zenlanex.djk.ui.View;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlanex.djk.R;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.bean.ProductsListBena;
import com.zenlanex.djk.bean.ProductsTypeBean;
import com.zenlanex.djk.ui.activity.MainActivity;
import com.zenlanex.djk.ui.activity.ProductDetailActivity;
import com.zenlanex.djk.ui.activity.ProductListActivity;

import app.model2.ProductsListModel;
import app.api.ApiCallback;
import app.api.ApiRequest;
import app.api.GsonUtils;
import app.util.LogUtils;
import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.util.image.ImageLoader2;

import java.util.List;

public class MainItemView extends LinearLayout {
    public TextView titleView;
    public ProductsTypeBean.ChildrenBean typeBean;
    public ProductsListBena productsList;
    public LinearLayout listContainer;
    public MainActivity mainActivity;

    public MainItemView(Context context) {
        super(context);
        initView(context, null);
    }

    public MainItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_main_item, null);
        addView(rootView, layoutParams);
        titleView = rootView.findViewById(R.id.tv_name);
        listContainer = rootView.findViewById(R.id.listContainer);

        final View btn_more = rootView.findViewById(R.id.btn_more);

        btn_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // typeBean must be set through setTypeBean before the button is tapped, or this
                // throws a NullPointerException; any other category name does nothing.
                if (TextUtils.equals(typeBean.getName(), "精品推荐")) {
                    Intent intent = new Intent(getContext(), ProductListActivity.class);
                    intent.putExtra("categoryId", "1");
                    getContext().startActivity(intent);
                } else if (TextUtils.equals(typeBean.getName(), "热门福利")) {
                    if (mainActivity != null) {
                        mainActivity.showWelfareSecondTab();
                    }

                }
            }
        });
    }

    /**
     * Asks for page 1 with 3 items. sign is added last, so getSign runs after page, limit and the
     * millisecond timestamp t are already set.
     */
    public void getFuLiProductsList() {
        BaseReq baseReq = new BaseReq();
        baseReq.setKey("page", "1");
        baseReq.setKey("limit", "3");
        baseReq.setKey("t", System.currentTimeMillis() + "");
        baseReq.setKey("sign", baseReq.getSign());

        LogUtils.log("获取商品列表==" + baseReq.getString());
        BaseModel<ProductsListBena> model = new ProductsListModel();
        HttpHelper.attach(model);
        model.params(baseReq).execute(new ResultCallback<ProductsListBena>() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(String url, ProductsListBena data) {
                // A null result keeps the current tiles, and failures, errors and completion are
                // all ignored, so a failed fetch leaves the section empty.
                if (data != null) {
                    productsList = data;
                    setList(productsList.getData());
                }
            }

            @Override
            public void onFailure(String url, String failureMessage) {

            }

            @Override
            public void onError(String url, boolean main) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The result is parsed whatever the success flag says; only a null parse is skipped.
     */
    public void getProductsList() {
        BaseReq baseReq = new BaseReq();
        new ApiRequest(baseReq, true).request(new ApiCallback() {
            @Override
            public void onResult(boolean success, String result, String msg) {
                ProductsListBena parsed = GsonUtils.fromJson(result, ProductsListBena.class);
                if (parsed != null) {
                    productsList = parsed;
                    setList(productsList.getData());
                }
            }
        });
    }

    /**
     * Tiles are added to listContainer without removing the ones already there, and a null or
     * empty list adds nothing.
     */
    private void setList(List<ProductsListBena.DataBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            // Declared final so that each tile's click listener keeps its own product.
            final ProductsListBena.DataBean product = list.get(i);
            int width = (int) getResources().getDimension(R.dimen.item_icon_size);
            BtnImg btnImg = new BtnImg(getContext());
            // The same dimension is used for width and height, so the icon is square.
            btnImg.setIconSize(width, width);
            btnImg.setName(product.getTitle());
            ImageLoader2.load(getContext(), product.getImage(), btnImg.iconView);
            listContainer.addView(btnImg);
            // This cast must come after addView, because listContainer (a LinearLayout) is what
            // gives the tile LinearLayout.LayoutParams; before that, getLayoutParams returns null.
            LinearLayout.LayoutParams btnImgParams = (LinearLayout.LayoutParams) btnImg.getLayoutParams();
            btnImgParams.width = (int) getResources().getDimension(R.dimen.item_btn_width);
            btnImgParams.height = (int) getResources().getDimension(R.dimen.item_btn_height);
            btnImg.setLayoutParams(btnImgParams);

            btnImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                    // The id is sent as a string along with a fixed type of "1".
                    intent.putExtra("pid", product.getId() + "");
                    intent.putExtra("type", "1");
                    getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * 名称
     */
    public void setTypeBean(ProductsTypeBean.ChildrenBean typeBean) {
        this.typeBean = typeBean;
        titleView.setText(typeBean.getName());

        // Every call with one of the two names starts a new fetch, whose tiles are added to any
        // already shown.
        if (TextUtils.equals(this.typeBean.getName(), "精品推荐")) {
            getProductsList();
        } else if (TextUtils.equals(this.typeBean.getName(), "热门福利")) {
            getFuLiProductsList();
        }
    }
}

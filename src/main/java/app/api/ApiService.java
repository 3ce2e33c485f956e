/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, and each method turns its annotations and arguments into one request; the
 * response is converted into a BaseEntity wrapper and delivered through an RxJava Observable.
 * Calling a method sends nothing: the request runs on subscription, and each new subscription
 * issues a fresh call. Authenticated calls carry the session string in a "token" header, and most
 * addons/shopro endpoints add a "platform" header. GET methods put their map into the query
 * string, form POSTs put it into a url-encoded body, and two order endpoints send it as JSON.
 */
package app.api;

import com.zenlanex.djk.base.AddressListBean;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.bean.BankListBean;
import com.zenlanex.djk.bean.BankapsBean;
import com.zenlanex.djk.bean.BillDetailListBean;
import com.zenlanex.djk.bean.BillDetailTabBean;
import com.zenlanex.djk.bean.BillListBean;
import com.zenlanex.djk.bean.BranchLevelBean;
import com.zenlanex.djk.bean.CollegeListBean;
import com.zenlanex.djk.bean.CollegeTypeBean;
import com.zenlanex.djk.bean.FaceCheckBean;
import com.zenlanex.djk.bean.GiveListBean;
import com.zenlanex.djk.bean.HelpDetailBean;
import com.zenlanex.djk.bean.HelpListBean;
import com.zenlanex.djk.bean.OrderCreateBean;
import com.zenlanex.djk.bean.OrderDataBean;
import com.zenlanex.djk.bean.OrderDetailBean;
import com.zenlanex.djk.bean.OrderIndexBean;
import com.zenlanex.djk.bean.OrderListBean;
import com.zenlanex.djk.bean.OrderPayBean;
import com.zenlanex.djk.bean.PackageListBean;
import com.zenlanex.djk.bean.PayTypeBean;
import com.zenlanex.djk.bean.PaymentTypeBean;
import com.zenlanex.djk.bean.PreSaleListBean;
import com.zenlanex.djk.bean.ProductDetailBean;
import com.zenlanex.djk.bean.ProductSkuDetailBean;
import com.zenlanex.djk.bean.ProductsListBena;
import com.zenlanex.djk.bean.PurchaseListBean;
import com.zenlanex.djk.bean.RealInfoBean;
import com.zenlanex.djk.bean.RechargeOfflineBean;
import com.zenlanex.djk.bean.RechargeOnlineBean;
import com.zenlanex.djk.bean.RegisterBean;
import com.zenlanex.djk.bean.SecuritiesDetailsBean;
import com.zenlanex.djk.bean.SpwdDetailBean;
import com.zenlanex.djk.bean.StatisticsBean;
import com.zenlanex.djk.bean.TeamManagerBean;
import com.zenlanex.djk.bean.TokenBean;
import com.zenlanex.djk.bean.UpdataBean;
import com.zenlanex.djk.bean.UserAgreementBean;
import com.zenlanex.djk.bean.UserBean;
import com.zenlanex.djk.bean.ZhifubaoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds a proxy from this interface and parses each method's annotations on first use
 * unless the builder validates eagerly, so a bad annotation combination surfaces when that method
 * is first called, not at startup. A non-2xx response reaches subscribers as an HttpException in
 * onError rather than as a BaseEntity.
 */
public interface ApiService {


    /**
     * Sent without a token header, so it can be requested before login. A null key or value in the
     * map makes Retrofit throw IllegalArgumentException while building the request instead of
     * sending it. Other values are added through the string converter, which by default uses
     * toString.
     */
    @GET("Apiv1/app/banner")
    Observable<BaseEntity> getBanner(@QueryMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("Apiv1/identification/createOrder")
    Observable<BaseEntity<ZhifubaoBean>> createIdentificationOrder(@Header("token") String token, @FieldMap Map<String, Object> params);
    /**
     * Uses the same form encoding as above, but the raw BaseEntity leaves the payload untyped, so
     * callers read it without compile-time checks.
     */
    @FormUrlEncoded
    @POST("Apiv1/user/relation")
    Observable<BaseEntity> bindUserRelation(@Header("token") String token, @FieldMap Map<String, Object> params);
    @FormUrlEncoded
    @POST("Apiv1/balance/transfer")
    Observable<BaseEntity> transferBalance(@Header("token") String token, @FieldMap Map<String, Object> params);
    /**
     * When token or platform is null, Retrofit leaves that header out instead of sending an empty
     * value. Because this is a GET, the parameters go in the query string.
     */
    @GET("addons/shopro/goods/setDrawStatus")
    Observable<BaseEntity> setDrawStatus(@Header("token")String token,@Header("platform")String platform,@QueryMap Map<String, Object> params);
    /**
     * The path begins with lowercase "apiv1" while many others use "Apiv1". Retrofit sends the
     * path exactly as written and does not normalize case.
     */
    @GET("apiv1/balance/timeOrderCount")
    Observable<BaseEntity> getTimeOrderCount(@Header("token")String token,@QueryMap Map<String, Object> params);
    @GET("apiv1/store/applystore")
    Observable<BaseEntity> applyStore(@Header("token")String token,@QueryMap Map<String, Object> params);
    @GET("Apiv1/app/bank")
    Observable<BaseEntity<BankListBean>> getBankList(@Header("token") String token, @QueryMap Map<String, Object> params);
    /**
     * Token plus query parameters; the converter reads the payload as a BillListBean.
     */
    @GET("Apiv1/balance/bill")
    Observable<BaseEntity<BillListBean>> getBillList(@Header("token") String token, @QueryMap Map<String, Object> params);
    @GET("apiv1/balance/isNewMember")
    Observable<BaseEntity> isNewMember(@Header("token") String token, @QueryMap Map<String, Object> params);

    @GET("Apiv1/activity/myGroupList")
    Observable<BaseEntity> getMyGroupList(@Header("token") String token, @QueryMap Map<String, Object> params);

    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("addons/shopro/order/createOrder")
    Observable<BaseEntity<OrderCreateBean>> createShopOrder(@Header("token") String token, @Header("platform") String platform, @Body Map<String, Object> params);

    @FormUrlEncoded
    @POST("Apiv1/user/saveUserInfo")
    Observable<BaseEntity> saveUserInfo(@Header("token") String token, @FieldMap Map<String, Object> params);
    @FormUrlEncoded
    @POST("Apiv1/identification/realInfo")
    Observable<BaseEntity<RealInfoBean>> getRealInfo(@Header("token") String token, @FieldMap Map<String, Object> params);
    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. With a base URL whose path is x/, this call hits /addons/shopro/... rather
     * than /x/addons/shopro/.... Paths without the slash are appended to the base path.
     */
    @GET("/addons/shopro/goods/getgoodsbyids")
    Observable<BaseEntity> getGoodsByIds( @Header("token")String token,@Header("platform")String platform,@QueryMap Map<String, Object> params);
    @GET("Apiv1/app/system")
    Observable<BaseEntity> getSystemConfig(@QueryMap Map<String, Object> params);

    @GET("Apiv1/activity/groupDetail")
    Observable<BaseEntity> getGroupDetail(@Header("token") String token, @QueryMap Map<String, Object> params);

    @POST("Apiv1/user/login")
    @FormUrlEncoded
    Observable<BaseEntity<TokenBean>> login(@FieldMap Map<String, Object> params);

    /**
     * A form POST that carries both the token and platform headers and returns an untyped payload.
     */
    @POST("addons/shopro/order/confirm")
    @FormUrlEncoded
    Observable<BaseEntity> confirmOrder(@Header("token") String token, @Header("platform") String platform, @FieldMap Map<String, Object> params);

    /**
     * Declared as GET, so its parameters travel in the URL query string and no request body is
     * attached.
     */
    @GET("Apiv1/user/cancellation")
    Observable<BaseEntity> cancelAccount(@Header("token") String token, @QueryMap Map<String, Object> params);

    @GET("Apiv1/user/expert")
    Observable<BaseEntity<BranchLevelBean>> getExpert(@Header("token") String token, @QueryMap Map<String, Object> params);

    @GET("Apiv1/index/nengliangMendianAgreement")
    Observable<BaseEntity<UserAgreementBean>> getNengliangAgreement(@QueryMap Map<String, Object> params);

    @GET("Apiv1/Shoprorders/selectCountFawu")
    Observable<BaseEntity> countFawuOrders(@Header("token") String token, @QueryMap Map<String, Object> params);

    @GET("apiv1/balance/getmtyhorder")
    Observable<BaseEntity> getMtyhOrder(@Header("token") String token, @QueryMap Map<String, Object> params);

    @GET("Apiv1/balance/lists")
    Observable<BaseEntity<BillDetailListBean>> getBalanceLists(@Header("token") String token, @QueryMap Map<String, Object> params);

    @POST("Apiv1/user/register")
    @FormUrlEncoded
    Observable<BaseEntity<RegisterBean>> register(@FieldMap Map<String, Object> params);

    @GET("addons/shopro/newcategory")
    Observable<BaseEntity> getNewCategory(@Header("token") String token, @Header("platform") String platform, @QueryMap Map<String, Object> params);

    @POST("Apiv1/user/relationDel")
    @FormUrlEncoded
    Observable<BaseEntity> deleteRelation(@Header("token") String token, @FieldMap Map<String, Object> params);

    /**
     * Unlike the neighbouring addons/shopro calls, this one sends only the token header, with no
     * platform header.
     */
    @GET("addons/shopro/order/checkBuyOrder")
    Observable<BaseEntity> checkBuyOrder(@Header("token") String token, @QueryMap Map<String, Object> params);

    @POST("Apiv1/Balance/flowRechargeOnline")
    @FormUrlEncoded
    Observable<BaseEntity> flowRechargeOnline(@Header("token") String token, @FieldMap Map<String, Object> params);

    /**
     * The payload is read as an OrderIndexBean; the GET query string carries whatever filters the
     * caller puts in the map.
     */
    @GET("Apiv1/orders/myOrder")
    Observable<BaseEntity<OrderIndexBean>> getMyOrders(@Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * A null map makes Retrofit throw IllegalArgumentException before sending. An empty map is
     * accepted and posts an empty form body.
     */
    @POST("addons/shopro/address/del")
    @FormUrlEncoded
    Observable<BaseEntity> deleteAddress(@Header("token") String token,@Header("platform")String platform, @FieldMap Map<String, Object> params);

    /**
     * The payload is declared as List<PayTypeBean>, so the converter is asked to read the data
     * part as a list. getPayTypeList, further down, targets a different path and element type.
     */
    @GET("Apiv1/balance/paytype")
    Observable<BaseEntity<List<PayTypeBean>>> getPayTypes(@Header("token") String token, @QueryMap Map<String, Object> params);

    @GET("Apiv1/activity/hotGroupList")
    Observable<BaseEntity> getHotGroupList(@Header("token") String token, @QueryMap Map<String, Object> params);

    @GET("Apiv1/Balance/exchangeCommission")
    Observable<BaseEntity> getExchangeCommission(@Header("token") String token, @QueryMap Map<String, Object> params);

    @GET("apiv1/balance/commissionLog")
    Observable<BaseEntity> getCommissionLog(@Header("token") String token, @QueryMap Map<String, Object> params);

    @POST("Apiv1/user/pay_pass")
    @FormUrlEncoded
    Observable<BaseEntity> updatePayPassword(@Header("token") String token, @FieldMap Map<String, Object> params);

    @POST("Apiv1/user/relationAdd")
    @FormUrlEncoded
    Observable<BaseEntity> addRelation(@Header("token") String token, @FieldMap Map<String, Object> params);

    @GET("addons/shopro/goods/draw")
    Observable<BaseEntity> drawPrize(@Header("token")String token,@Header("platform")String platform,@QueryMap Map<String, Object> params);

    /**
     * Typed as HelpDetailBean, while getFaqList on the related faq path reads a HelpListBean.
     */
    @GET("Apiv1/app/faq_detail")
    Observable<BaseEntity<HelpDetailBean>> getFaqDetail(@Header("token") String token, @QueryMap Map<String, Object> params);

    @GET("Apiv1/user/account_info")
    Observable<BaseEntity> getAccountInfo(@Header("token") String token, @QueryMap Map<String, Object> params);

    @GET("Apiv1/app/notice")
    Observable<BaseEntity> getNotice(@QueryMap Map<String, Object> params);

    @GET("Apiv1/activity/getMyCgroupInfo")
    Observable<BaseEntity> getMyGroupInfo(@Header("token") String token, @QueryMap Map<String, Object> params);

    @POST("Apiv1/Shoprorders/selectCount")
    @FormUrlEncoded
    Observable<BaseEntity> countShopOrders(@Header("token") String token, @FieldMap Map<String, Object> params);

    @GET("Apiv1/user/querybankaps")
    Observable<BaseEntity<BankapsBean>> getBankApsInfo(@Header("token") String token, @QueryMap Map<String, Object> params);

    @POST("Apiv1/user/updateMobile")
    @FormUrlEncoded
    Observable<BaseEntity> updateMobile(@Header("token") String token, @FieldMap Map<String, Object> params);

    /**
     * Goes to the addons/shopro pay path with the platform header and returns an untyped payload,
     * whereas prepay on the same pay path returns OrderPayBean.
     */
    @POST("addons/shopro/pay/rechargeprepay")
    @FormUrlEncoded
    Observable<BaseEntity> rechargePrepay(@Header("token") String token,@Header("platform")String platform, @FieldMap Map<String, Object> params);

    /**
     * A GET without a token header, so all of its parameters appear in the request URL.
     */
    @GET("Apiv1/user/sendSms")
    Observable<BaseEntity> sendSms(@QueryMap Map<String, Object> params);

    @GET("addons/shopro/goods/spwd_detail")
    Observable<BaseEntity<SpwdDetailBean>> getSpwdDetail(@Header("token")String token, @Header("platform")String platform,@QueryMap Map<String, Object> params);

    @GET("Apiv1/activity/initiate")
    Observable<BaseEntity> initiateGroup(@Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * The converter reads the payload as a GiveListBean.
     */
    @GET("Apiv1/balance/transferLog")
    Observable<BaseEntity<GiveListBean>> getTransferLog(@Header("token") String token, @QueryMap Map<String, Object> params);

    @POST("addons/shopro/address/edit")
    @FormUrlEncoded
    Observable<BaseEntity> editAddress(@Header("token") String token,@Header("platform")String platform, @FieldMap Map<String, Object> params);

    /**
     * The payload is typed as ProductsListBena, the name declared in the bean package, with token
     * and platform headers sent alongside.
     */
    @GET("addons/shopro/score_goods_sku_price/index")
    Observable<BaseEntity<ProductsListBena>> getScoreGoodsPrices(@Header("token")String token, @Header("platform")String platform,@QueryMap Map<String, Object> params);

    @GET("Apiv1/User/registerToFawu")
    Observable<BaseEntity> registerToFawu(@Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * Sent without a token header; the response is typed as UpdataBean.
     */
    @GET("Apiv1/app/upgrade")
    Observable<BaseEntity<UpdataBean>> checkUpgrade(@QueryMap Map<String, Object> params);


    @GET("addons/shopro/address/defaults")
    Observable<BaseEntity> getDefaultAddress(@Header("token") String token,@Header("platform")String platform, @QueryMap Map<String, Object> params);

    /**
     * The second JSON-body endpoint. Like createShopOrder, it overrides Content-Type and
     * serializes the map through the converter, but it returns OrderDataBean.
     */
    @Headers("Content-Type:application/json; charset=utf-8")
    @POST("addons/shopro/order/pre")
    Observable<BaseEntity<OrderDataBean>> previewOrder(@Header("token") String token,@Header("platform")String platform, @Body Map<String, Object> params);

    @GET("addons/shopro/goods/drawGoods")
    Observable<BaseEntity> drawGoods(@Header("token")String token,@Header("platform")String platform,@QueryMap Map<String, Object> params);

    /**
     * The form body is posted with the token header, and the result is typed as
     * RechargeOfflineBean.
     */
    @POST("Apiv1/balance/rechargeOffline")
    @FormUrlEncoded
    Observable<BaseEntity<RechargeOfflineBean>> rechargeOffline(@Header("token") String token, @FieldMap Map<String, Object> params);

    @GET("apiv1/balance/recentCommissionLog")
    Observable<BaseEntity> getRecentCommissionLog(@Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * The payload is a List of AddressListBean, a type that lives in the base package rather than
     * in bean.
     */
    @GET("addons/shopro/address")
    Observable<BaseEntity<List<AddressListBean>>> getAddressList(@Header("token") String token,@Header("platform")String platform, @QueryMap Map<String, Object> params);

    @POST("Apiv1/package/getList")
    @FormUrlEncoded
    Observable<BaseEntity<PackageListBean>> getPackageList(@Header("token") String token, @FieldMap Map<String, Object> params);

    /**
     * The agreement endpoints, this one included, take no token and share the UserAgreementBean
     * payload type.
     */
    @GET("Apiv1/index/couponAgreement")
    Observable<BaseEntity<UserAgreementBean>> getCouponAgreement(@QueryMap Map<String, Object> params);

    @GET("Apiv1/index/nengliangHehuorenAgreement")
    Observable<BaseEntity<UserAgreementBean>> getHehuorenAgreement(@QueryMap Map<String, Object> params);

    @GET("apiv1/app/mconfig")
    Observable<BaseEntity> getMconfig(@Header("token") String token, @QueryMap Map<String, Object> params);

    @GET("Apiv1/Balance/withdrawCommission")
    Observable<BaseEntity> withdrawCommission(@Header("token") String token, @QueryMap Map<String, Object> params);

    @POST("Apiv1/app/feedback")
    @FormUrlEncoded
    Observable<BaseEntity> submitFeedback(@Header("token") String token, @FieldMap Map<String, Object> params);

    @GET("addons/shopro/goods/getDrawResult")
    Observable<BaseEntity> getDrawResult(@Header("token")String token,@Header("platform")String platform,@QueryMap Map<String, Object> params);

    @GET("Apiv1/Shoprorders/selectMealCount")
    Observable<BaseEntity> countMealOrders(@Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * A form POST to the shopro pay path, with the payload typed as OrderPayBean.
     */
    @POST("addons/shopro/pay/prepay")
    @FormUrlEncoded
    Observable<BaseEntity<OrderPayBean>> prepay(@Header("token") String token,@Header("platform")String platform, @FieldMap Map<String, Object> params);
    @POST("Apiv1/identification/checkSms")
    @FormUrlEncoded
    Observable<BaseEntity> checkSms(@Header("token") String token, @FieldMap Map<String, Object> params);

    /**
     * A token-authenticated GET whose payload stays untyped.
     */
    @GET("Apiv1/user/registerToWeiyi")
    Observable<BaseEntity> registerToWeiyi(@Header("token") String token, @QueryMap Map<String, Object> params);

    @POST("Apiv1/user/account")
    @FormUrlEncoded
    Observable<BaseEntity> updateAccount(@Header("token") String token, @FieldMap Map<String, Object> params);
    @GET("apiv1/balance/hasFaceImage")
    Observable<BaseEntity> hasFaceImage(@Header("token") String token, @QueryMap Map<String, Object> params);

    @POST("Apiv1/balance/submit")
    @FormUrlEncoded
    Observable<BaseEntity> submitBalance(@Header("token") String token, @FieldMap Map<String, Object> params);

    @POST("Apiv1/identification/faceCheck")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded;charset=UTF-8")
    Observable<BaseEntity<FaceCheckBean>> faceCheck(@Header("token") String token, @FieldMap Map<String, Object> params);

    @POST("Apiv1/user/idcard_image")
    @FormUrlEncoded
    Observable<BaseEntity> uploadIdcardImage(@Header("token") String token, @FieldMap Map<String, Object> params);

    /**
     * Sent as a form POST, so its parameters go in the body and not the URL; the payload is typed
     * as UserBean.
     */
    @POST("Apiv1/user/info")
    @FormUrlEncoded
    Observable<BaseEntity<UserBean>> getUserInfo(@Header("token") String token, @FieldMap Map<String, Object> params);

    /**
     * Like getGoodsByIds, this resolves from the host root because of the leading slash.
     */
    @GET("/addons/shopro/goods/getMyDrawWin")
    Observable<BaseEntity> getMyDrawWin(@Header("token")String token,@Header("platform")String platform,@QueryMap Map<String, Object> params);

    @GET("addons/shopro/goods/getspecifygoods")
    Observable<BaseEntity> getSpecifyGoods(@Header("token") String token,@Header("platform")String platform,@QueryMap Map<String, Object> params);

    @GET("Apiv1/index/getUserAgreement")
    Observable<BaseEntity<UserAgreementBean>> getUserAgreement(@QueryMap Map<String, Object> params);

    /**
     * Also root-relative because of the leading slash, and it sends both the token and platform
     * headers.
     */
    @GET("/addons/shopro/goods/getAdvanceWin")
    Observable<BaseEntity> getAdvanceWin(@Header("token")String token,@Header("platform")String platform,@QueryMap Map<String, Object> params);

    @POST("Apiv1/user/juniorList")
    @FormUrlEncoded
    Observable<BaseEntity<TeamManagerBean>> getJuniorList(@Header("token") String token, @FieldMap Map<String, Object> params);

    @POST("Apiv1/balance/rechargeOnline")
    @FormUrlEncoded
    Observable<BaseEntity<RechargeOnlineBean>> rechargeOnline(@Header("token") String token, @FieldMap Map<String, Object> params);

    /**
     * The payload is read as a HelpListBean.
     */
    @GET("Apiv1/app/faq")
    Observable<BaseEntity<HelpListBean>> getFaqList(@Header("token") String token, @QueryMap Map<String, Object> params);

    @GET("addons/shopro/goods/detail")
    Observable<BaseEntity<ProductDetailBean>> getGoodsDetail(@Header("token") String token,@Header("platform")String platform, @QueryMap Map<String, Object> params);

    /**
     * The converter reads a List of PaymentTypeBean, fetched with the token and platform headers.
     */
    @GET("addons/shopro/pay/paytype")
    Observable<BaseEntity<List<PaymentTypeBean>>> getPayTypeList(@Header("token") String token,@Header("platform")String platform, @QueryMap Map<String, Object> params);

    @GET("apiv1/balance/beanExchangeCommission")
    Observable<BaseEntity> getBeanExchangeCommission(@Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * Sent without a token header. A null map throws instead of posting an empty form.
     */
    @POST("Apiv1/user/resetPassword")
    @FormUrlEncoded
    Observable<BaseEntity> resetPassword(@FieldMap Map<String, Object> params);

    @GET("addons/shopro/score_goods_sku_price/detail")
    Observable<BaseEntity<ProductSkuDetailBean>> getSkuDetail(@Header("token") String token,@Header("platform")String platform, @QueryMap Map<String, Object> params);

    /**
     * Token and platform headers; the response is typed as OrderDetailBean.
     */
    @GET("addons/shopro/order/detail")
    Observable<BaseEntity<OrderDetailBean>> getOrderDetail(@Header("token") String token,@Header("platform")String platform, @QueryMap Map<String, Object> params);

    /**
     * The payload is a List of PreSaleListBean.
     */
    @GET("Apiv1/orders/preOrder")
    Observable<BaseEntity<List<PreSaleListBean>>> getPreOrderList(@Header("token") String token, @QueryMap Map<String, Object> params);

    @GET("apiv1/user/face_image")
    Observable<BaseEntity> getFaceImage(@Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * The payload is a List of CollegeTypeBean.
     */
    @GET("Apiv1/college/type")
    Observable<BaseEntity<List<CollegeTypeBean>>> getCollegeTypes(@Header("token") String token, @QueryMap Map<String, Object> params);

    @GET("Apiv1/app/notice_new")
    Observable<BaseEntity> getNoticeNew(@Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * The payload is typed as SecuritiesDetailsBean.
     */
    @GET("Apiv1/mission/tasks")
    Observable<BaseEntity<SecuritiesDetailsBean>> getMissionTasks(@Header("token") String token, @QueryMap Map<String, Object> params);

    @GET("addons/shopro/goods/lists")
    Observable<BaseEntity> getGoodsLists(@Header("token")String token,@Header("platform")String platform,@QueryMap Map<String, Object> params);

    @GET("addons/shopro/goods/getspecialgoods")
    Observable<BaseEntity> getSpecialGoods(@Header("token") String token,@Header("platform")String platform,@QueryMap Map<String, Object> params);

    @POST("Apiv1/identification/update")
    @FormUrlEncoded
    Observable<BaseEntity> updateIdentification(@Header("token") String token, @FieldMap Map<String, Object> params);

    /**
     * The payload is typed as StatisticsBean.
     */
    @GET("Apiv1/mission/statistics")
    Observable<BaseEntity<StatisticsBean>> getMissionStatistics(@Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * The converter reads the payload as a PurchaseListBean.
     */
    @GET("Apiv1/orders/lists")
    Observable<BaseEntity<PurchaseListBean>> getOrderLists(@Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * The leading slash makes this path resolve from the host root, ignoring any path in the base
     * URL.
     */
    @GET("/addons/shopro/goods/getDrawWin")
    Observable<BaseEntity> getDrawWin(@Header("token")String token,@Header("platform")String platform,@QueryMap Map<String, Object> params);

    /**
     * Sends the token and platform headers and reads an OrderListBean.
     */
    @GET("addons/shopro/order/index")
    Observable<BaseEntity<OrderListBean>> getOrderIndex(@Header("token") String token, @Header("platform") String platform, @QueryMap Map<String, Object> params);

    /**
     * The response is typed as BillDetailTabBean.
     */
    @GET("Apiv1/balance/category")
    Observable<BaseEntity<BillDetailTabBean>> getBillCategory(@Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * A form POST with the token header; the result is untyped.
     */
    @POST("Apiv1/Balance/exchangeMoney")
    @FormUrlEncoded
    Observable<BaseEntity> exchangeMoney(@Header("token") String token, @FieldMap Map<String, Object> params);

    /**
     * Declared as GET, so joining sends its parameters in the query string.
     */
    @GET("Apiv1/activity/joinGroup")
    Observable<BaseEntity> joinGroup(@Header("token") String token, @QueryMap Map<String, Object> params);

    @GET("apiv1/balance/commissionTransferMoney")
    Observable<BaseEntity> commissionTransferMoney(@Header("token") String token, @QueryMap Map<String, Object> params);

    /**
     * The payload is typed as CollegeListBean.
     */
    @GET("Apiv1/college/lists")
    Observable<BaseEntity<CollegeListBean>> getCollegeLists(@Header("token") String token, @QueryMap Map<String, Object> params);

}

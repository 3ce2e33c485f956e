/*
 * Wraps one request's parameter map and sends it to an ApiService endpoint. Each public method
 * picks the endpoint; execute, send and request instead pick it by which keys the map holds. Every
 * call goes through call, which runs the network work on the io scheduler and delivers on the
 * Android main thread. It reduces the reply to a success flag, the result re-encoded as JSON, and
 * the server message. The login token is read from MyApplication.AUTH at each call, so a request
 * built earlier sends whatever token exists when it runs.
 */
package app.api;

import com.google.gson.Gson;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.base.MyApplication;

import java.util.Map;

import app.api.http.ApiClient;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One untyped server call: the method names the endpoint, the reply's result reaches the callback
 * as JSON text. The flag marks shop calls, which send the "platform: App" header.
 */
public class ApiRequest {
    /**
     * Shared encoder that turns the untyped result back into JSON text for the callback.
     */
    private static final Gson GSON = new Gson();
    /**
     * Parameters as returned by getMap at construction; execute and send route on its keys.
     */
    private final Map<String, Object> p;
    /**
     * Null for ordinary calls, so only shop requests pass a platform value to the endpoints that
     * take one.
     */
    private final String platform;

    public ApiRequest(BaseReq req) {
        this(req, false);
    }

    public ApiRequest(BaseReq req, boolean shop) {
        p = req.getMap();
        platform = shop ? "App" : null;
    }

    /**
     * Fetched per call, so a changed base URL takes effect without rebuilding this request.
     */
    private static ApiService api() {
        return ApiClient.getInstance().getApiService();
    }

    private static String token() {
        return MyApplication.AUTH;
    }

    /**
     * A null callback still sends the request; the reply is then dropped.
     */
    @SuppressWarnings("rawtypes")
    private static void call(Observable<BaseEntity> o, ApiCallback cb) {
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(e -> {
            if (cb == null) return;
            boolean ok = e.isSuccess();
            // Data is null on failure and also when a successful reply has no result; errmsg is
            // passed either way, so a success may carry the server's message too.
            cb.onResult(ok, ok && e.getResult() != null ? GSON.toJson(e.getResult()) : null, e.getErrmsg());
        }, t -> {
            // Transport or parse errors report the throwable's message, which may itself be null.
            if (cb != null) cb.onResult(false, null, t.getMessage());
        });
    }

    /** Posts what the keys show: a face photo, a shop payment, a bank account, a 拼豆 list page or a store application. */
    public void execute(ApiCallback cb) {
        // Keys are tested in this order and the first match wins: a map with both face_image and
        // order_sn goes to getFaceImage, {type, page} goes to getMyGroupList, and a map with none
        // of the four keys goes to applyStore.
        if (p.containsKey("face_image")) call(api().getFaceImage(token(), p), cb);
        else if (p.containsKey("order_sn")) call(api().rechargePrepay(token(), platform, p), cb);
        else if (p.containsKey("bankcard")) call(api().updateAccount(token(), p), cb);
        else if (p.containsKey("type")) call(api().getMyGroupList(token(), p), cb);
        else call(api().applyStore(token(), p), cb);
    }

    /** A bank account, a bean exchange (number, pass) or, for shop calls, the advance-purchase winners. */
    public void send(ApiCallback cb) {
        // bankcard is checked before number, so a map holding both updates the account; anything
        // else asks getAdvanceWin, which gets the platform value, null for non-shop requests.
        if (p.containsKey("bankcard")) call(api().updateAccount(token(), p), cb);
        else if (p.containsKey("number")) call(api().getBeanExchangeCommission(token(), p), cb);
        else call(api().getAdvanceWin(token(), platform, p), cb);
    }

    /** Shop calls: the recommended goods; otherwise a page of 美天优汇 orders. */
    public void request(ApiCallback cb) {
        // Routes on the shop flag, not on the map's keys.
        if (platform != null) call(api().getSpecialGoods(token(), platform, p), cb);
        else call(api().getMtyhOrder(token(), p), cb);
    }

    public void enqueue(ApiCallback cb) {
        call(api().getDefaultAddress(token(), platform, p), cb);
    }

    public void query(ApiCallback cb) {
        call(api().getAccountInfo(token(), p), cb);
    }

    public void checkAdvance(ApiCallback cb) {
        call(api().getTimeOrderCount(token(), p), cb);
    }

    public void checkBuy(ApiCallback cb) {
        call(api().checkBuyOrder(token(), p), cb);
    }

    public void checkTaskImage(ApiCallback cb) {
        // Sends the same checkBuyOrder request with the same parameters.
        checkBuy(cb);
    }

    public void recordTask(ApiCallback cb) {
        call(api().registerToWeiyi(token(), p), cb);
    }

    public void recordTaskImage(ApiCallback cb) {
        // Sends the same registerToWeiyi request as recordTask.
        recordTask(cb);
    }

    public void checkSafeOnline(ApiCallback cb) {
        call(api().countFawuOrders(token(), p), cb);
    }

    public void recordSafeOnline(ApiCallback cb) {
        call(api().registerToFawu(token(), p), cb);
    }

    public void checkThirdService(ApiCallback cb) {
        call(api().countMealOrders(token(), p), cb);
    }

    public void requestOrderCount(ApiCallback cb) {
        call(api().countShopOrders(token(), p), cb);
    }

    public void checkLuckDraw(ApiCallback cb) {
        call(api().drawPrize(token(), platform, p), cb);
    }

    public void getLuckDrawInfo(ApiCallback cb) {
        call(api().drawGoods(token(), platform, p), cb);
    }

    public void fetchCard(ApiCallback cb) {
        call(api().getDrawResult(token(), platform, p), cb);
    }

    public void submitWin(ApiCallback cb) {
        call(api().setDrawStatus(token(), platform, p), cb);
    }

    public void fetchWinList(ApiCallback cb) {
        call(api().getDrawWin(token(), platform, p), cb);
    }

    public void getGuaWinList(ApiCallback cb) {
        call(api().getMyDrawWin(token(), platform, p), cb);
    }

    public void commissionRewardList(ApiCallback cb) {
        call(api().getRecentCommissionLog(token(), p), cb);
    }

    public void getJiangLiList(ApiCallback cb) {
        call(api().getCommissionLog(token(), p), cb);
    }

    public void commissionWithdraw(ApiCallback cb) {
        call(api().withdrawCommission(token(), p), cb);
    }

    public void withdrawConfig(ApiCallback cb) {
        call(api().getMconfig(token(), p), cb);
    }

    public void getProductIds(ApiCallback cb) {
        // Sends the same getMconfig request as withdrawConfig.
        withdrawConfig(cb);
    }

    public void transfer(ApiCallback cb) {
        call(api().getExchangeCommission(token(), p), cb);
    }

    public void transferToBalance(ApiCallback cb) {
        call(api().commissionTransferMoney(token(), p), cb);
    }

    public void queryNewMember(ApiCallback cb) {
        call(api().isNewMember(token(), p), cb);
    }

    public void fetchStats(ApiCallback cb) {
        call(api().getMyGroupInfo(token(), p), cb);
    }

    public void fetchList(ApiCallback cb) {
        call(api().getHotGroupList(token(), p), cb);
    }

    public void startPinDou(ApiCallback cb) {
        call(api().initiateGroup(token(), p), cb);
    }

    public void joinGroup(ApiCallback cb) {
        call(api().joinGroup(token(), p), cb);
    }

    public void getGroupDetail(ApiCallback cb) {
        call(api().getGroupDetail(token(), p), cb);
    }

    public void getBanners(ApiCallback cb) {
        // Sent without the token, as are fetchNotice and getSystemInfo.
        call(api().getBanner(p), cb);
    }

    public void getNotices(ApiCallback cb) {
        call(api().getNoticeNew(token(), p), cb);
    }

    public void fetchNotice(ApiCallback cb) {
        call(api().getNotice(p), cb);
    }

    public void getSystemInfo(ApiCallback cb) {
        call(api().getSystemConfig(p), cb);
    }

    public void getKefuInfo(ApiCallback cb) {
        // Sends the same getSystemConfig request as getSystemInfo.
        getSystemInfo(cb);
    }

    public void getGoodsList(ApiCallback cb) {
        call(api().getGoodsLists(token(), platform, p), cb);
    }

    public void getAllGoods(ApiCallback cb) {
        // Sends the same getGoodsLists request as getGoodsList.
        getGoodsList(cb);
    }

    public void getGoodsByIds(ApiCallback cb) {
        call(api().getGoodsByIds(token(), platform, p), cb);
    }

    public void getProductList(ApiCallback cb) {
        call(api().getSpecifyGoods(token(), platform, p), cb);
    }

    public void getProductType(ApiCallback cb) {
        call(api().getNewCategory(token(), platform, p), cb);
    }
}

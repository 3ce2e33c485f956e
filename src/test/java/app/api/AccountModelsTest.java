/*
 * Drives the account models (SMS code, register, token login, user fetch) through HttpHelper
 * against the per-test server, building and signing each request the way the screens do. Every
 * call goes through run, which attaches the model, executes it with a recording callback and polls
 * until a result path has set an outcome string, so assertions compare plain strings. The server
 * starts empty for every test, so each test registers before it logs in. A token from login goes
 * into MyApplication.AUTH for the calls after it, and a refused token makes the app post a
 * NameHolder on RxBus.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.zenlanex.djk.AppTest;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseReq;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.RegisterBean;
import com.zenlanex.djk.bean.TokenBean;
import com.zenlanex.djk.bean.UserBean;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.api.http.HttpHelper;
import app.api.http.ResultCallback;
import app.model.NameHolder;
import app.model2.DefaultQueryModel;
import app.model2.RegisterModel;
import app.model2.TokenModel;
import app.model2.UserModel;
import app.util.RxBus;
import io.reactivex.disposables.Disposable;

/** Account models against the server stand-in, driven as the login and register screens do. */
public class AccountModelsTest extends AppTest {
    /** Records which callback fired: "ok msg", "fail errno errmsg" or "error msg". */
    static class Rec<T> implements ResultCallback<T> {
        /**
         * Stays null until onSuccess, onFailure or onError runs; run polls on it, so onComplete
         * alone never ends the wait.
         */
        String outcome;
        T data;

        /**
         * Data is set before outcome, so once run sees a non-null outcome the payload is already
         * in place.
         */
        public void onSuccess(String msg, T d) { data = d; outcome = "ok " + msg; }
        public void onFailure(String errno, String errmsg) { outcome = "fail " + errno + " " + errmsg; }
        public void onError(String msg, boolean net) { outcome = "error " + msg; }
        public void onComplete() { }
    }

    /**
     * Takes alternating key/value arguments, then adds a millisecond timestamp and, last of all, a
     * sign computed from the request as it stands then, so any key set later is not part of it.
     */
    private static BaseReq req(String... kv) {
        BaseReq r = new BaseReq();
        // An odd number of arguments makes kv[i + 1] run past the end and throw.
        for (int i = 0; i < kv.length; i += 2) r.setKey(kv[i], kv[i + 1]);
        r.setKey("t", System.currentTimeMillis() + "");
        r.setKey("sign", r.getSign());
        return r;
    }

    /**
     * Attaches the model to HttpHelper before executing, then waits through until, which also
     * idles the main looper so callbacks posted there get to run.
     */
    private static <T> Rec<T> run(BaseModel<T> m, BaseReq req) throws InterruptedException {
        Rec<T> rec = new Rec<>();
        HttpHelper.attach(m);
        m.params(req).execute(rec);
        // After 5 s with no callback the returned outcome is still null, and the caller's
        // assertEquals fails on it.
        until(() -> rec.outcome != null);
        return rec;
    }

    /**
     * The code passed to register is read back from server.sms under "mobile/register"; it exists
     * only after the SMS call, so the two calls must stay in this order.
     */
    @SuppressWarnings("unchecked")
    private void registerThroughModels(String mobile, String password) throws InterruptedException {
        assertEquals("ok 发送成功", run(new DefaultQueryModel(), req("mobile", mobile, "event", "register")).outcome);
        Rec<RegisterBean> reg = run(new RegisterModel(), req("mobile", mobile, "password", password, "trade_password", "",
                "code", server.sms.get(mobile + "/register"), "invitecode", "COFR"));
        assertEquals("ok 注册成功", reg.outcome);
        assertNotNull(reg.data.getToken());
    }

    private Rec<TokenBean> login(String mobile, String password) throws InterruptedException {
        return run(new TokenModel(), req("type", "pass", "mobile", mobile, "password", password, "imei", "0",
                "registration_id", MyApplication.deviceToken, "alias", MyApplication.deviceToken, "resolution", "1080*1920"));
    }

    @Test
    public void registerLogInAndFetchTheUser() throws Exception {
        registerThroughModels("13800000001", "secret1");
        Rec<TokenBean> token = login("13800000001", "secret1");
        assertEquals("ok 登录成功", token.outcome);
        // The user fetch is expected to carry MyApplication.AUTH, so the token from login is
        // stored before it.
        MyApplication.AUTH = token.data.getToken();
        Rec<UserBean> user = run(new UserModel(), req("version", "1.0"));
        assertEquals("ok ok", user.outcome);
        assertEquals("13800000001", user.data.getMobile());
    }

    @Test
    public void wrongPasswordReachesOnFailureWithTheServerMessage() throws Exception {
        registerThroughModels("13800000002", "secret2");
        assertEquals("fail 1 密码错误", login("13800000002", "wrong").outcome);
    }

    @Test
    public void requestChangedAfterSigningIsRefused() throws Exception {
        // The sign covers the first mobile; changing the mobile afterwards leaves a stale sign,
        // which the server refuses with errno 400.
        BaseReq r = req("mobile", "13800000003", "event", "register");
        r.setKey("mobile", "13800000004");
        assertEquals("fail 400 签名错误", run(new DefaultQueryModel(), r).outcome);
    }

    @Test
    public void unknownTokenFailsAndAsksMainActivityForTheLoginScreen() throws Exception {
        List<String> posted = new ArrayList<>();
        // Subscribes before the call so the NameHolder posted on the 401 is caught.
        Disposable d = RxBus.getInstance().toObservable(NameHolder.class).subscribe(h -> posted.add(h.getName()));
        MyApplication.AUTH = "expired";
        assertEquals("fail 401 请先登录", run(new UserModel(), req("version", "1.0")).outcome);
        // Disposed before asserting, so nothing posted later can reach the list.
        d.dispose();
        assertEquals(List.of(BaseEntity.FILE_CODE), posted);
    }
}

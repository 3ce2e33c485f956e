/*
 * Starts an online recharge for a pid and returns a RechargeOnlineBean through a ResultCallback.
 * fetch calls rechargeOnline with the pid and the mParams map, applies setThread(), and
 * subscribes. The observer dispatches each decoded response to onSuccess(errmsg, result) or
 * onFailure(errno, errmsg) by isSuccess(), and sends thrown errors to onError. execute fixes the
 * pid to MyApplication.AUTH.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.RechargeOnlineBean;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class RechargeOnlineModel extends BaseModel<RechargeOnlineBean> {
    public void fetch(String pid, final ResultCallback callback) {
        // The request content is the mParams map at the moment fetch runs.
        ApiClient.getInstance().getApiService().rechargeOnline(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<RechargeOnlineBean>() {
                    @Override
                    public void onRequestStart(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The caller's completion callback fires after the base observer's
                        // onComplete has run.
                        callback.onComplete();
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onError(e.getMessage(), isNetWorkError);
                    }

                    @Override
                    public void onSuccees(BaseEntity<RechargeOnlineBean> t) throws Exception {
                        if (t.isSuccess()) {
                            callback.onSuccess(t.getErrmsg(), t.getResult());
                        } else {
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }
                });
    }

    @Override
    public void execute(ResultCallback<RechargeOnlineBean> callback) {
        fetch(MyApplication.AUTH, callback);
    }
}

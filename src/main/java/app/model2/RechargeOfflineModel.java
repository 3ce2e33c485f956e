/*
 * Submits an offline recharge request for a pid and returns a RechargeOfflineBean through a
 * ResultCallback. execute passes MyApplication.AUTH to fetch. fetch sends the pid and the mParams
 * map via rechargeOffline, applies setThread(), and subscribes. The observer turns the server's
 * BaseEntity into onSuccess or onFailure, turns thrown errors into onError, and forwards
 * completion after the base class's own handling.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.RechargeOfflineBean;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class RechargeOfflineModel extends BaseModel<RechargeOfflineBean> {
    public void fetch(String pid, final ResultCallback callback) {
        // Recharge details travel only in mParams, so they must be set before execute runs.
        ApiClient.getInstance().getApiService().rechargeOffline(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<RechargeOfflineBean>() {
                    @Override
                    public void onRequestStart(Disposable d) {
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        callback.onComplete();
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onError(e.getMessage(), isNetWorkError);
                    }

                    @Override
                    public void onSuccees(BaseEntity<RechargeOfflineBean> t) throws Exception {
                        if (t.isSuccess()) {
                            callback.onSuccess(t.getErrmsg(), t.getResult());
                        } else {
                            // A rejected recharge reported by the server arrives here as errno and
                            // errmsg rather than through onError.
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }
                });
    }

    @Override
    public void execute(ResultCallback<RechargeOfflineBean> callback) {
        fetch(MyApplication.AUTH, callback);
    }
}

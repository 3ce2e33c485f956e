/*
 * Requests a meal-order count from the API for a pid and relays the outcome to a ResultCallback.
 * execute passes MyApplication.AUTH as the pid to fetch. fetch's inline observer maps the results
 * onto the callback: a decoded BaseEntity goes to onSuccess or onFailure, a thrown error goes to
 * onError, and stream completion goes to onComplete.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class AuthModel extends BaseModel {
    public void fetch(String pid, final ResultCallback callback) {
        // The request body is the mParams map, so params must be filled before execute. The base
        // model's setThread() transformer is applied before subscribing.
        ApiClient.getInstance().getApiService().countMealOrders(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver() {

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
                        // e.getMessage() is null for a throwable created without a message, so the
                        // callback may receive a null text here.
                        callback.onError(e.getMessage(), isNetWorkError);
                    }

                    @Override
                    public void onSuccees(BaseEntity t) throws Exception {
                        // A response that arrives but reports isSuccess() false goes to onFailure
                        // with the server's errno and errmsg, not to onError.
                        if (t.isSuccess()) {
                            callback.onSuccess(t.getErrmsg(), t.getResult());
                        } else {
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }
                });
    }

    @Override
    public void execute(ResultCallback callback) {
        fetch(MyApplication.AUTH, callback);
    }
}

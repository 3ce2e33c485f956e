/*
 * Sends a registration request and reports a RegisterBean through a ResultCallback. Unlike the
 * pid-based models here, fetch takes no pid and sends only the mParams map to register. execute
 * therefore calls fetch(callback) directly. The observer converts a decoded BaseEntity to
 * onSuccess or onFailure by isSuccess(), thrown errors to onError, and completion to onComplete.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.bean.RegisterBean;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class RegisterModel extends BaseModel<RegisterBean> {
    public void fetch(final ResultCallback callback) {
        // All registration fields must already be in mParams, since nothing else is sent.
        ApiClient.getInstance().getApiService().register(mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver<RegisterBean>() {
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
                    public void onSuccees(BaseEntity<RegisterBean> t) throws Exception {
                        if (t.isSuccess()) {
                            // On success the server message and the RegisterBean are handed over
                            // in that order.
                            callback.onSuccess(t.getErrmsg(), t.getResult());
                        } else {
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }
                });
    }

    @Override
    public void execute(ResultCallback<RegisterBean> callback) {
        fetch(callback);
    }
}

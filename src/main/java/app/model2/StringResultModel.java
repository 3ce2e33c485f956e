/*
 * Posts a submitFeedback request for a pid and reports the outcome to an untyped ResultCallback.
 * execute passes MyApplication.AUTH to fetch. fetch sends the mParams map, applies setThread(),
 * and subscribes an observer. On success the observer gives the callback errmsg as the message,
 * and on a reply with isSuccess() false it calls onFailure(errno, errmsg). Thrown errors go to
 * onError.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class StringResultModel extends BaseModel {
    public void fetch(String pid, final ResultCallback callback) {
        // The feedback content is whatever was placed in mParams before execute.
        ApiClient.getInstance().getApiService().submitFeedback(pid, mParams.getMap())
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
                        // A null message is possible when the throwable was created without one.
                        callback.onError(e.getMessage(), isNetWorkError);
                    }

                    @Override
                    public void onSuccees(BaseEntity t) throws Exception {
                        if (t.isSuccess()) {
                            callback.onSuccess(t.getErrmsg(), "t.getResult()");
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

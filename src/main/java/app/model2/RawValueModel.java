/*
 * Queries hasFaceImage with the pid (MyApplication.AUTH when started by execute) and the map from
 * mParams, and turns the reply into ResultCallback calls. The success branch does not pass
 * getResult on, so the caller learns the answer only from which method fires: onSuccess with
 * errmsg, or onFailure with errno and errmsg. Thrown errors go to onError, and completion goes to
 * onComplete.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

/**
 * Raw BaseModel and BaseObserver leave the response's result type unchecked, matching a success
 * path that never reads it.
 */
public class RawValueModel extends BaseModel {


    @Override
    public void execute(ResultCallback callback) {
        requestRawValue(MyApplication.AUTH, callback);
    }

    public void requestRawValue(String pid, final ResultCallback callback) {
        ApiClient.getInstance().getApiService().hasFaceImage(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onRequestStart(Disposable d) {
                        //当前请求的Disposable，不做处理
                    }

                    @Override
                    public void onSuccees(BaseEntity t) throws Exception {

                        if (t.isSuccess()) {
                            // 成功时传入固定字符串，而非实体结果
                            callback.onSuccess(t.getErrmsg(), "t.getResult()");

                        } else {

                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
                        // The message may be null for a Throwable that carries none, so the
                        // caller's onError must accept null text.
                        callback.onError(t.getMessage(), isNetWorkError);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        callback.onComplete();
                    }
                });


    }
}

/*
 * Checks the map from mParams through checkSms under a pid, which execute fills with
 * MyApplication.AUTH, and reports the outcome to a ResultCallback. The server's isSuccess decides
 * between onSuccess, which gets errmsg plus a constant text rather than the response result, and
 * onFailure, which gets errno and errmsg. Thrown errors go to onError with the network flag, and
 * completion goes to onComplete.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class SimpleQueryModel extends BaseModel {


    @Override
    public void execute(ResultCallback callback) {
        requestSimpleQuery(MyApplication.AUTH, callback);
    }

    public void requestSimpleQuery(String pid, final ResultCallback callback) {
        ApiClient.getInstance().getApiService().checkSms(pid, mParams.getMap())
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
                        // Example: a request that fails with isNetWorkError true arrives as
                        // onError(message, true), never as onFailure, so no errno is available on
                        // that path.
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

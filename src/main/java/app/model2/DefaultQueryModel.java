/*
 * Sends the mParams map through sendSms and reports the outcome to a ResultCallback without
 * passing on the entity's result. execute passes an empty pid, and the service call uses only the
 * map. A response with isSuccess true reaches onSuccess with errmsg, and one with isSuccess false
 * reaches onFailure with errno and errmsg. A thrown error reaches onError.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

/**
 * BaseModel and BaseObserver are used raw here, so the response's result type is never checked by
 * the compiler.
 */
public class DefaultQueryModel extends BaseModel {


    @Override
    public void execute(ResultCallback callback) {
        requestDefaultQuery("", callback);
    }

    /**
     * pid 未使用
     */
    public void requestDefaultQuery(String pid, final ResultCallback callback) {
        ApiClient.getInstance().getApiService().sendSms(mParams.getMap())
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
                        // isNetWorkError is passed through unchanged so the caller can tell
                        // network trouble apart from other thrown errors.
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

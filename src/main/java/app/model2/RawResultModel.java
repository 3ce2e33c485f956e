/*
 * Sends the map from mParams to updatePayPassword under the given pid, which execute takes from
 * MyApplication.AUTH, and reports the outcome without the entity's result. isSuccess true calls
 * onSuccess with errmsg and a constant text, and isSuccess false calls onFailure with errno and
 * errmsg. A thrown error calls onError with its message and the network flag.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class RawResultModel extends BaseModel {


    @Override
    public void execute(ResultCallback callback) {
        requestRawResult(MyApplication.AUTH, callback);
    }

    public void requestRawResult(String pid, final ResultCallback callback) {
        ApiClient.getInstance().getApiService().updatePayPassword(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onRequestStart(Disposable d) {
                        //当前请求的Disposable，不做处理
                    }

                    @Override
                    public void onSuccees(BaseEntity t) throws Exception {

                        // Callers can rely only on which method fires, onSuccess or onFailure, and
                        // not on the second argument, since it does not come from the response.
                        if (t.isSuccess()) {
                            // 成功时传入固定字符串，而非实体结果
                            callback.onSuccess(t.getErrmsg(), "t.getResult()");

                        } else {

                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {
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

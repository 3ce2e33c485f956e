/*
 * Submits the map from mParams to submitBalance under the given pid, which execute takes from
 * MyApplication.AUTH, and reports only whether the call worked. With isSuccess true, onSuccess
 * gets errmsg and an empty string in place of any result. With isSuccess false, onFailure gets
 * errno and errmsg, and a thrown error goes to onError.
 */
package app.model2;

import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import io.reactivex.disposables.Disposable;

public class EmptyResultModel extends BaseModel {


    @Override
    public void execute(ResultCallback callback) {
        requestEmptyResult(MyApplication.AUTH, callback);
    }

    public void requestEmptyResult(String pid, final ResultCallback callback) {
        ApiClient.getInstance().getApiService().submitBalance(pid, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onRequestStart(Disposable d) {
                        //当前请求的Disposable，不做处理
                    }

                    @Override
                    public void onSuccees(BaseEntity t) throws Exception {

                        if (t.isSuccess()) {
                            // Callers must not expect data here: on success the result argument is
                            // "" whatever the response holds.
                            callback.onSuccess(t.getErrmsg(), "");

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

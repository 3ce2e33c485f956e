/*
 * Sends a resetPassword request built from the base model's parameter map and reports the answer
 * through a ResultCallback. execute only forwards to request, which subscribes an observer. That
 * observer turns the response envelope into onSuccess or onFailure, a thrown error into onError,
 * and stream completion into onComplete.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import io.reactivex.disposables.Disposable;

public class DefaultQueryModel2 extends BaseModel {


    @Override
    public void execute(ResultCallback callback) {
        request(callback);
    }

    public void request(ResultCallback callback){

        // The map is read when this line runs, so parameters must be set on the model before
        // execute is called; changes made later are not sent with this request.
        ApiClient.getInstance().getApiService().resetPassword(mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver() {

                    @Override
                    public void onRequestStart(Disposable d) {

                    }

                    @Override
                    public void onSuccees(BaseEntity t) throws Exception {
                        if (t.isSuccess()){
                            callback.onSuccess(t.getErrmsg(), "t.getResult()");
                        }else {
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean b) throws Exception {
                        callback.onError(e.getMessage(), b);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        callback.onComplete();
                    }
                });
    }

}

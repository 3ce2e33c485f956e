/*
 * Submits the parameter map held by the base model to uploadIdcardImage, using MyApplication.AUTH
 * as the url, and passes the result to a ResultCallback. execute forwards to request. The observer
 * chooses onSuccess or onFailure from the envelope, sends thrown errors to onError and sends
 * completion to onComplete.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import io.reactivex.disposables.Disposable;

public class StringPayloadModel extends BaseModel {

    @Override
    public void execute(ResultCallback callback) {
        request(MyApplication.AUTH, callback);
    }

    public void request(String url, ResultCallback callback){

        ApiClient.getInstance().getApiService().uploadIdcardImage(url, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver() {
                    // Nothing runs at subscription start; the Disposable handed in is not kept by
                    // this model.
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
                        // e.getMessage() may be null; the boolean passed in is forwarded to
                        // onError unchanged.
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

/*
 * Sends the base model's parameters to updateMobile under MyApplication.AUTH and relays the
 * server's reply to a ResultCallback. The observer uses the envelope's isSuccess flag to pick
 * onSuccess or onFailure and hands thrown errors and their flag to onError. It forwards completion
 * after the base observer's own handling.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import io.reactivex.disposables.Disposable;

public class StringUpdateModel extends BaseModel {


    @Override
    public void execute(ResultCallback callback) {
        request(MyApplication.AUTH, callback);
    }

    public void request(String url, ResultCallback callback){

        ApiClient.getInstance().getApiService().updateMobile(url, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onRequestStart(Disposable d) {

                    }

                    @Override
                    public void onSuccees(BaseEntity t) throws Exception {

                        // A reply that arrives without a stream error can still be a refusal; only
                        // isSuccess separates the two paths.
                        if (t.isSuccess()){
                            callback.onSuccess(t.getErrmsg(), "t.getResult()");
                        }else {
                            callback.onFailure(t.getErrno(), t.getErrmsg());
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, boolean b) throws Exception {
                        // e.getMessage() may be null when the exception carries no message.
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

/*
 * Calls addRelation with MyApplication.AUTH and the base model's parameter map, then reports the
 * response to a ResultCallback. On success the observer sends the envelope's message and result,
 * and on failure its error number and message. Errors from the stream go to onError and completion
 * goes to onComplete.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import io.reactivex.disposables.Disposable;

public class StringQueryModel extends BaseModel {


    @Override
    public void execute(ResultCallback callback) {
        request(MyApplication.AUTH, callback);
    }

    /**
     * The url argument goes straight to addRelation; execute always passes MyApplication.AUTH.
     */
    public void request(String url, ResultCallback callback){

        ApiClient.getInstance().getApiService().addRelation(url, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onRequestStart(Disposable d) {

                    }

                    @Override
                    public void onSuccees(BaseEntity t) throws Exception {
                        if (t.isSuccess()){
                            // On success the message is still read from getErrmsg, the same field
                            // used for failures.
                            callback.onSuccess(t.getErrmsg(), t.getResult());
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

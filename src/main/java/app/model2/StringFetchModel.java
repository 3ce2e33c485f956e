/*
 * Sends the base model's parameter map to saveUserInfo with MyApplication.AUTH as the url and
 * forwards the outcome to a ResultCallback. The anonymous observer reports success or failure by
 * the envelope's isSuccess flag. It routes stream errors to onError with their message and flag,
 * and passes completion on.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import io.reactivex.disposables.Disposable;

public class StringFetchModel extends BaseModel {


    @Override
    public void execute(ResultCallback callback) {
        request(MyApplication.AUTH, callback);
    }

    public void request(String url, ResultCallback callback){

        // Parameters are taken from mParams at this moment, so they have to be set before execute
        // runs.
        ApiClient.getInstance().getApiService().saveUserInfo(url, mParams.getMap())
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
                            // The error number and message both come from the envelope, which lets
                            // the caller tell a refused request apart from a stream error sent to
                            // onError.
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

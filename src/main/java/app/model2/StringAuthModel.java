/*
 * Posts the base model's parameters to updateIdentification under the url MyApplication.AUTH and
 * reports the server's answer to a ResultCallback. request performs the call and subscribes an
 * observer. A successful envelope yields its message and result, and an unsuccessful one yields
 * its error number and message; completion is forwarded to the callback.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import io.reactivex.disposables.Disposable;

public class StringAuthModel extends BaseModel {


    @Override
    public void execute(ResultCallback callback) {
        request(MyApplication.AUTH, callback);
    }

    public void request(String url, ResultCallback callback){

        ApiClient.getInstance().getApiService().updateIdentification(url, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver() {
                    @Override
                    public void onRequestStart(Disposable d) {

                    }

                    @Override
                    public void onSuccees(BaseEntity t) throws Exception {
                        // isSuccess on the envelope decides between the two callback methods, so a
                        // reply that arrives without a stream error can still end in onFailure.
                        if (t.isSuccess()){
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
                        // The base observer finishes its own completion work before the callback
                        // hears of it.
                        super.onComplete();
                        callback.onComplete();
                    }
                });
    }

}

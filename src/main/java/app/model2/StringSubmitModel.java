/*
 * Sends a deleteRelation request with the url MyApplication.AUTH and the base model's parameter
 * map, then tells a ResultCallback how it went. request subscribes an observer whose onSuccees
 * splits on the envelope's isSuccess flag. Stream errors and completion are passed straight
 * through.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import io.reactivex.disposables.Disposable;

public class StringSubmitModel extends BaseModel {


    @Override
    public void execute(ResultCallback callback) {
        request(MyApplication.AUTH, callback);
    }

    public void request(String url, ResultCallback callback){

        // mParams is read at call time, so parameters set after execute are not part of this
        // request.
        ApiClient.getInstance().getApiService().deleteRelation(url, mParams.getMap())
                .compose(setThread())
                .subscribe(new BaseObserver() {

                    @Override
                    public void onRequestStart(Disposable d) {

                    }

                    @Override
                    public void onSuccees(BaseEntity t) throws Exception {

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
                        // Completion reaches the callback only after the base observer has handled
                        // it.
                        super.onComplete();
                        callback.onComplete();
                    }
                });
    }

}

/*
 * Sends a setDrawStatus request through the app ApiClient instance, passing the organization id,
 * the literal "App" and the inherited parameter map. The anonymous BaseObserver forwards
 * completion, raised errors and the server's success or failure verdict to the caller's
 * ResultCallback.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import io.reactivex.disposables.Disposable;

public class AppActionModel extends BaseModel {

    public void request(String organizationId, final ResultCallback resultCallback) {

        // Parameters are taken from mParams when this call is built, so populate them before
        // execute.
        ApiClient.getAppInstance().getApiService().setDrawStatus(organizationId,"App",mParams.getMap()).compose(this.<BaseEntity>setThread()).subscribe(new BaseObserver() {
            @Override
            public void onComplete() {
                // BaseObserver's own completion handling runs before the caller is told that the
                // request has finished.
                super.onComplete();
                resultCallback.onComplete();
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                resultCallback.onError(e.getMessage(), isNetWorkError);
            }

            @Override
            public void onSuccees(BaseEntity t) throws Exception {
                if (t.isSuccess()) {
                    resultCallback.onSuccess(t.getErrmsg(), "t.getResult()");
                } else {
                    resultCallback.onFailure(t.getErrno(), t.getErrmsg());
                }
            }

            @Override
            public void onRequestStart(Disposable disposable) {

            }
        });
    }

    @Override
    public void execute(ResultCallback resultCallback) {
        request(MyApplication.AUTH,resultCallback);
    }
}

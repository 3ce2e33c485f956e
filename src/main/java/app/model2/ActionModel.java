/*
 * Sends a cancelAccount request through the default ApiClient instance and relays the outcome to a
 * ResultCallback. execute supplies the organization id, and request builds the call from it and
 * the inherited parameter map. The anonymous BaseObserver then turns each response or raised error
 * into one of the callback's methods.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import io.reactivex.disposables.Disposable;

public class ActionModel extends BaseModel {

    public void request(String organizationId, final ResultCallback resultCallback) {

        // The parameter map is read when this line runs, so mParams must be filled before execute
        // is called.
        ApiClient.getInstance().getApiService().cancelAccount(organizationId,mParams.getMap()).compose(this.<BaseEntity>setThread()).subscribe(new BaseObserver() {
            @Override
            public void onComplete() {
                super.onComplete();
                resultCallback.onComplete();
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                resultCallback.onError(e.getMessage(), isNetWorkError);
            }

            @Override
            public void onSuccees(BaseEntity t) throws Exception {
                // A response whose isSuccess() is true goes to onSuccess with its errmsg; any
                // other goes to onFailure with errno and errmsg.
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

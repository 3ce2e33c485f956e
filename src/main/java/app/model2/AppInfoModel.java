/*
 * Submits a confirmOrder request through the app ApiClient instance and relays its outcome to a
 * ResultCallback. The call carries the organization id, the literal "App" and the inherited
 * parameter map. It is composed with the inherited setThread transformer before subscription.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import io.reactivex.disposables.Disposable;

public class AppInfoModel extends BaseModel {

    public void request(String organizationId, final ResultCallback resultCallback) {

        ApiClient.getAppInstance().getApiService().confirmOrder(organizationId,"App",mParams.getMap()).compose(this.<BaseEntity>setThread()).subscribe(new BaseObserver() {
            @Override
            public void onComplete() {
                super.onComplete();
                resultCallback.onComplete();
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Errors reported by BaseObserver arrive here with a network-error flag rather
                // than in onSuccees; getMessage() may be null for exceptions created without a
                // message.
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
        // The organization id always comes from MyApplication.AUTH, so mParams must be filled
        // before this call.
        request(MyApplication.AUTH,resultCallback);
    }
}

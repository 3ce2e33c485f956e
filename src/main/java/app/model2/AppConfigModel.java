/*
 * Issues a deleteAddress call through the app ApiClient instance and reports the result to a
 * ResultCallback. request passes the organization id, the literal "App" and the inherited
 * parameter map. The BaseObserver then maps each outcome onto one callback method.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import io.reactivex.disposables.Disposable;

public class AppConfigModel extends BaseModel {

    public void request(String organizationId, final ResultCallback resultCallback) {

        ApiClient.getAppInstance().getApiService().deleteAddress(organizationId,"App",mParams.getMap()).compose(this.<BaseEntity>setThread()).subscribe(new BaseObserver() {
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
                // isSuccess() decides the branch: true reaches onSuccess with errmsg, false
                // reaches onFailure with the server's errno and errmsg.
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
        // execute fixes the organization id to MyApplication.AUTH, so callers supply only the
        // callback and the preset parameters.
        request(MyApplication.AUTH,resultCallback);
    }
}

/*
 * Fetches an OrderIndexBean by calling getMyOrders on the default ApiClient instance with only the
 * organization id and the inherited parameter map. Unlike the app-instance calls, this one passes
 * no "App" argument. An anonymous BaseObserver routes the server's success flag and any raised
 * error to the matching ResultCallback method.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.OrderIndexBean;
import io.reactivex.disposables.Disposable;

public class OrderIndexModel extends BaseModel<OrderIndexBean> {

    public void request(String organizationId, final ResultCallback resultCallback) {

        // mParams.getMap() is read while the call is built, so any parameters must be set on the
        // model before execute.
        ApiClient.getInstance().getApiService().getMyOrders(organizationId,mParams.getMap()).compose(this.<BaseEntity<OrderIndexBean>>setThread()).subscribe(new BaseObserver<OrderIndexBean>() {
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
            public void onSuccees(BaseEntity<OrderIndexBean> t) throws Exception {
                if (t.isSuccess()) {
                    // Success passes errmsg plus the typed result; failure passes errno and
                    // errmsg.
                    resultCallback.onSuccess(t.getErrmsg(), t.getResult());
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
    public void execute(ResultCallback<OrderIndexBean> resultCallback) {
        request(MyApplication.AUTH,resultCallback);
    }
}

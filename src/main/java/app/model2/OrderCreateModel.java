/*
 * Calls createShopOrder through the app ApiClient instance with the organization id, the literal
 * "App" and the inherited parameter map, and hands the returned OrderCreateBean to a
 * ResultCallback. Completion, raised errors and the server's success flag each map to their own
 * callback method.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.OrderCreateBean;
import io.reactivex.disposables.Disposable;

public class OrderCreateModel extends BaseModel<OrderCreateBean> {

    public void request(String organizationId, final ResultCallback resultCallback) {

        // Apart from the organization id and "App", every parameter comes from mParams, which must
        // be filled before execute.
        ApiClient.getAppInstance().getApiService().createShopOrder(organizationId,"App",mParams.getMap()).compose(this.<BaseEntity<OrderCreateBean>>setThread()).subscribe(new BaseObserver<OrderCreateBean>() {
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
            public void onSuccees(BaseEntity<OrderCreateBean> t) throws Exception {
                // Success forwards errmsg and the typed OrderCreateBean; failure forwards errno
                // and errmsg.
                if (t.isSuccess()) {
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
    public void execute(ResultCallback<OrderCreateBean> resultCallback) {
        request(MyApplication.AUTH,resultCallback);
    }
}

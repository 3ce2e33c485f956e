/*
 * Loads an OrderDetailBean by calling getOrderDetail on the app ApiClient instance with the
 * organization id, the literal "App" and the inherited parameter map. The response is composed
 * with the inherited setThread transformer and observed by an anonymous BaseObserver. That
 * observer turns each outcome into a ResultCallback call.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.OrderDetailBean;
import io.reactivex.disposables.Disposable;

public class OrderDetailModel extends BaseModel<OrderDetailBean> {

    public void request(String organizationId, final ResultCallback resultCallback) {

        ApiClient.getAppInstance().getApiService().getOrderDetail(organizationId,"App",mParams.getMap()).compose(this.<BaseEntity<OrderDetailBean>>setThread()).subscribe(new BaseObserver<OrderDetailBean>() {
            @Override
            public void onComplete() {
                super.onComplete();
                resultCallback.onComplete();
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // Errors raised by the call come here with BaseObserver's network-error flag;
                // getMessage() can be null.
                resultCallback.onError(e.getMessage(), isNetWorkError);
            }

            @Override
            public void onSuccees(BaseEntity<OrderDetailBean> t) throws Exception {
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
    public void execute(ResultCallback<OrderDetailBean> resultCallback) {
        // The organization id is always MyApplication.AUTH, so any other parameters must be set on
        // mParams first.
        request(MyApplication.AUTH,resultCallback);
    }
}

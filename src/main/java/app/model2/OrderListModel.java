/*
 * Calls getOrderIndex on the app ApiClient instance with the organization id, the literal "App"
 * and the inherited parameter map, and delivers the resulting OrderListBean to a ResultCallback.
 * The anonymous BaseObserver sends raised errors, server-reported failures and successful data to
 * distinct callback methods, and forwards completion.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.OrderListBean;
import io.reactivex.disposables.Disposable;

public class OrderListModel extends BaseModel<OrderListBean> {

    public void request(String organizationId, final ResultCallback resultCallback) {

        ApiClient.getAppInstance().getApiService().getOrderIndex(organizationId,"App",mParams.getMap()).compose(this.<BaseEntity<OrderListBean>>setThread()).subscribe(new BaseObserver<OrderListBean>() {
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
            public void onSuccees(BaseEntity<OrderListBean> t) throws Exception {
                if (t.isSuccess()) {
                    // A true isSuccess() hands the decoded OrderListBean to onSuccess; a false one
                    // reports errno and errmsg through onFailure.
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
    public void execute(ResultCallback<OrderListBean> resultCallback) {
        // execute always passes MyApplication.AUTH as the organization id.
        request(MyApplication.AUTH,resultCallback);
    }
}

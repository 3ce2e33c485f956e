/*
 * Fetches the address list for an organization through the app ApiClient instance and hands the
 * typed List<AddressListBean> to a ResultCallback. request builds the getAddressList call from the
 * organization id, the literal "App" and the inherited parameter map. The BaseObserver then routes
 * successes, server-reported failures and raised errors to separate callback methods.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.AddressListBean;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class AddressListModel extends BaseModel<List<AddressListBean>> {

    public void request(String organizationId, final ResultCallback resultCallback) {

        // mParams.getMap() is read here, when the request is built, so parameters must be set on
        // the model before execute.
        ApiClient.getAppInstance().getApiService().getAddressList(organizationId,"App",mParams.getMap()).compose(this.<BaseEntity<List<AddressListBean>>>setThread()).subscribe(new BaseObserver<List<AddressListBean>>() {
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
            public void onSuccees(BaseEntity<List<AddressListBean>> t) throws Exception {
                // Success passes errmsg and the decoded list; otherwise the server's errno and
                // errmsg reach onFailure.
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
    public void execute(ResultCallback<List<AddressListBean>> resultCallback) {
        request(MyApplication.AUTH,resultCallback);
    }
}

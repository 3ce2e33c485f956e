/*
 * Fetches a BankListBean for an organization through the default ApiClient instance and delivers
 * it to a ResultCallback. Unlike the app-instance models, getBankList takes only the organization
 * id and the parameter map, with no "App" argument. The BaseObserver splits outcomes into success,
 * server-failure and error callbacks.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.BankListBean;
import io.reactivex.disposables.Disposable;

public class BankListModel extends BaseModel<BankListBean> {

    public void request(String organizationId, final ResultCallback resultCallback) {

        // mParams.getMap() is evaluated as the call is built, so the model's parameters must be
        // set before execute.
        ApiClient.getInstance().getApiService().getBankList(organizationId,mParams.getMap()).compose(this.<BaseEntity<BankListBean>>setThread()).subscribe(new BaseObserver<BankListBean>() {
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
            public void onSuccees(BaseEntity<BankListBean> t) throws Exception {
                // On success the decoded BankListBean is handed over as the second onSuccess
                // argument.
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
    public void execute(ResultCallback<BankListBean> resultCallback) {
        request(MyApplication.AUTH,resultCallback);
    }
}

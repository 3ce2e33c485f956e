/*
 * Calls getMissionTasks on the default ApiClient instance with the organization id and the
 * inherited parameter map, and hands the resulting SecuritiesDetailsBean to a ResultCallback. The
 * call goes through the inherited setThread transformer. The anonymous BaseObserver then maps
 * completion, errors and the server's success flag onto the callback.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.SecuritiesDetailsBean;
import io.reactivex.disposables.Disposable;

public class SecuritiesDetailsModel extends BaseModel<SecuritiesDetailsBean> {

    public void request(String organizationId, final ResultCallback resultCallback) {

        // Only the organization id and mParams are sent; this default-instance call has no "App"
        // argument.
        ApiClient.getInstance().getApiService().getMissionTasks(organizationId,mParams.getMap()).compose(this.<BaseEntity<SecuritiesDetailsBean>>setThread()).subscribe(new BaseObserver<SecuritiesDetailsBean>() {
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
            public void onSuccees(BaseEntity<SecuritiesDetailsBean> t) throws Exception {
                if (t.isSuccess()) {
                    // Success forwards errmsg and the typed SecuritiesDetailsBean; otherwise errno
                    // and errmsg reach onFailure.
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
    public void execute(ResultCallback<SecuritiesDetailsBean> resultCallback) {
        request(MyApplication.AUTH,resultCallback);
    }
}

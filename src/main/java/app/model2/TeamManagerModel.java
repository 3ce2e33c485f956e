/*
 * Calls getJuniorList on the default ApiClient instance with the organization id and the inherited
 * parameter map, and delivers the resulting TeamManagerBean to a ResultCallback. The anonymous
 * BaseObserver routes completion, raised errors and the response's isSuccess verdict to separate
 * callback methods. Callers therefore handle server-reported failures apart from raised errors.
 */
package app.model2;

import app.api.http.ApiClient;
import app.api.http.ResultCallback;
import com.zenlanex.djk.base.BaseEntity;
import com.zenlanex.djk.base.BaseModel;
import com.zenlanex.djk.base.BaseObserver;
import com.zenlanex.djk.base.MyApplication;
import com.zenlanex.djk.bean.TeamManagerBean;
import io.reactivex.disposables.Disposable;

public class TeamManagerModel extends BaseModel<TeamManagerBean> {

    public void request(String organizationId, final ResultCallback resultCallback) {

        // The parameter map is read as this call is built, so set it before execute.
        ApiClient.getInstance().getApiService().getJuniorList(organizationId,mParams.getMap()).compose(this.<BaseEntity<TeamManagerBean>>setThread()).subscribe(new BaseObserver<TeamManagerBean>() {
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
            public void onSuccees(BaseEntity<TeamManagerBean> t) throws Exception {
                if (t.isSuccess()) {
                    // Success carries errmsg and the typed TeamManagerBean; failure carries errno
                    // and errmsg.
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
    public void execute(ResultCallback<TeamManagerBean> resultCallback) {
        request(MyApplication.AUTH,resultCallback);
    }
}
